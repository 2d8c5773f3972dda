// Stand-in for the IDE host: javax.ide.util.MetaClass, a class named by a loader and a name, loaded only when first used.
package javax.ide.util;

public class MetaClass<T> {
    private final ClassLoader loader;
    private final String className;
    public MetaClass() { this(null, null); }
    public MetaClass(ClassLoader loader, String className) { this.loader = loader; this.className = className; }
    public static <T> MetaClass<T> newMetaClass(Class<T> c) { return new MetaClass<T>(c.getClassLoader(), c.getName()); }
    public String getClassName() { return className; }
    @SuppressWarnings("unchecked")
    public Class<T> toClass() throws ClassNotFoundException { return (Class<T>) Class.forName(className, true, loader != null ? loader : Thread.currentThread().getContextClassLoader()); }
    public T newInstance() throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        try {
            java.lang.reflect.Constructor<T> k = toClass().getDeclaredConstructor();
            k.setAccessible(true);
            return k.newInstance();
        } catch (NoSuchMethodException | java.lang.reflect.InvocationTargetException e) {
            throw new InstantiationException(className + ": " + e);
        }
    }
}
