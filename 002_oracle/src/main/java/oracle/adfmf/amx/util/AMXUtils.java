/*
 * Static helpers for AMX design-time tooling. They recognise AMX page, fragment and other
 * EL-capable nodes, and reflect over classes loaded from the project's classpath jars to find
 * bean-style getters and derive property names. They also resolve the type behind an EL expression
 * and list its visible properties, collect popup ids from a page and the fragments it includes,
 * and register the application's data controls. The reflection helpers form a chain:
 * getRTJarsClassLoader builds a loader, getPublicMethods or getPropertyMethods load a class
 * through it, and isPropertyAccessor and getPropertyName classify and name each method. The
 * reflection and EL lookups catch failures and return an empty set, empty list or null instead of
 * throwing.
 */
package oracle.adfmf.amx.util;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfmf.amx.dt.editor.AMXSourceNode;
import oracle.adfmf.amx.dt.editor.fragment.AmxFragmentSourceNode;
import oracle.adfmf.amx.dt.editor.fragment.AmxFragmentUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.ProjectUtils;
import oracle.adfmf.common.util.TaskFlowUtil;
import oracle.adfmf.framework.dt.editor.ADFMobileConfigNode;
import oracle.adfmf.framework.dt.editor.FrameworkXmlSourceNode;
import oracle.adfmf.framework.dt.editor.feature.FeatureXmlSourceNode;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.el.ELUtils;
import oracle.jdeveloper.el.Property;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdevimpl.webapp.faces.backingfile.introspection.DesigntimeIntrospectionUtils;
import oracle.jdevimpl.webapp.faces.backingfile.introspection.PropertyDescriptor;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Common AMX utility methods.
 */
public final class AMXUtils
{
    /**
     * Type and prefix names shared by the getter filters below; a name must have at least one
     * character after a prefix to count as a getter.
     */
    private static final String _BOOLEAN_TYPE_NAME = "boolean";
    private static final String _VOID_TYPE_NAME = "void";
    private static final String _GET_METHOD_PREFIX = "get";
    private static final String _HAS_METHOD_PREFIX = "has";    
    private static final String _IS_METHOD_PREFIX = "is";

    /**
     * Constructor.
    */
    private AMXUtils()
    {
    }
    
    /**
     * Returns true if a node is an <code>AMXSourceNode</code>
     * @param node
     * @return true if a node is an <code>AMXSourceNode</code>
     * @see oracle.adfmf.amx.dt.editor.AMXSourceNode
     */
    public static boolean isAmxNode(Node node)
    {
        return ( node != null && node instanceof AMXSourceNode);
    }
    
     public static boolean isFragmentNode(Node node)
    {
        return ( node != null && node instanceof AmxFragmentSourceNode);
    }

    /**
     * Determine if the given <code>Node</code> is an AMX page or an AMX fragment.
     * @param node The node to check
     */
    public static boolean isMobileNode(Node node)
    {
        return isAmxNode(node) || isFragmentNode(node);
    }

    /**
     * Determine if the given <code>Context</code> supports EL.
     * @param ctx The context in the IDE
     * @see oracle.ide.Context
     */
    public static boolean isELSupportedNode(Context ctx) 
    {
        Node node = ctx.getNode();
        // Page, fragment, feature, framework and application config nodes support EL directly; any
        // other node falls through to the task-flow check.
        if(isMobileNode(node) ||
           (node instanceof FeatureXmlSourceNode) ||
           (node instanceof FrameworkXmlSourceNode) ||
           (node instanceof ADFMobileConfigNode))
            return true;

        // Checking task flow for the following:
        // If it is a mobile task flow, then we support EL for it as well.
        return TaskFlowUtil.isMobileTaskFlow(ctx,node);
    }

    /**
     * Each call creates a separate loader parented on this class's loader, so lookups go to the
     * parent first and then to the jar URLs; callers that want to reuse loaded classes must keep
     * the returned instance.
     */
    public static URLClassLoader getRTJarsClassLoader()
    {
        URLClassLoader _rtJarsClassLoader = null;
        // Creating the loader inside doPrivileged means that, under a security manager, the
        // permission is checked against this class's own code rather than its callers'.
        _rtJarsClassLoader =
                AccessController.doPrivileged(new PrivilegedAction<URLClassLoader>() 
                    {
                        @Override
                        public URLClassLoader run() 
                        {
                           return new URLClassLoader(_getClassLoaderUrls(), AMXUtils.class.getClassLoader());
                        }
                    });
        return _rtJarsClassLoader;
    }

    public static Set<Method> getPublicMethods(URLClassLoader classLoader, String className)
    {
        Set<Method> methodsSet = new HashSet<Method>();
        Method [] methods = null;
        
        try 
        {
            // Passing true runs the class's static initializers while loading; any Throwable,
            // including linkage errors from missing jars, leaves methods null and yields an empty
            // set.
            Class<?> cls = 
                Class.forName(className, true, classLoader);
            
            // getMethods returns public methods including inherited ones, so getters from
            // superclasses and Object, such as getClass, are included.
            methods = cls.getMethods();
        }
        catch (Throwable t)
        {
            // an empty set is returned
        }
        
        if(methods != null)
            methodsSet.addAll(Arrays.asList(methods));
        
        // Wrapped so that callers cannot change the returned set.
        return Collections.unmodifiableSet(methodsSet);    
    }

    public static Set<Method> getPropertyMethods(URLClassLoader classLoader, String className, boolean getDeclaredMethods)
    {
        Set<Method> methodsSet = new HashSet<Method>();
        Method [] methods = null;
        
        try 
        {
            Class<?> cls = 
                Class.forName(className, true, classLoader);

            // Declared methods are only those of the class itself, of any visibility and without
            // inherited ones; the filter below then keeps only the public ones.
            if(getDeclaredMethods)
                methods = cls.getDeclaredMethods();
            else
                methods = cls.getMethods();
        }
        catch (Throwable t)
        {
            // an empty set is returned
        }
        
        // Filter out the methods which are not getters from the list
        if(methods != null)
        {
            for(Method m: methods)
            {
                int modifiers = m.getModifiers();
                String methodName = m.getName();
                // Keeps public instance methods whose names start with get, has or is followed by
                // more characters; parameters and return type are not checked, which is left to
                // isPropertyAccessor. Example: getName and isEmpty pass, get and is fail, and
                // issue also passes because only the prefix is tested.
                if ((Modifier.isPublic(modifiers)) && (!Modifier.isStatic(modifiers)) &&
                    (methodName.startsWith(_GET_METHOD_PREFIX) && methodName.length() > _GET_METHOD_PREFIX.length() ||
                     methodName.startsWith(_HAS_METHOD_PREFIX) && methodName.length() > _HAS_METHOD_PREFIX.length() ||
                     methodName.startsWith(_IS_METHOD_PREFIX)  && methodName.length() > _IS_METHOD_PREFIX.length()))
                {
                    methodsSet.add(m);
                }
            }
        }

        return Collections.unmodifiableSet(methodsSet);    
    }

    public static boolean isPropertyAccessor(Method m)
    {
        String methodName = m.getName();
        Class [] parameters = m.getParameterTypes();
        Class returnType = m.getReturnType();
        
        if (returnType == null)
        {
            return false;
        }
        
        // has and is methods qualify only with no parameters and a boolean or Boolean return type.
        if ((methodName.startsWith(_HAS_METHOD_PREFIX) && methodName.length() > _HAS_METHOD_PREFIX.length()) ||
            (methodName.startsWith(_IS_METHOD_PREFIX)  && methodName.length() > _IS_METHOD_PREFIX.length()))
        {//hasXxx()|isXxx()
            if (parameters.length == 0 && 
                (returnType.getName().equals(_BOOLEAN_TYPE_NAME) || returnType.getName().equals(java.lang.Boolean.class.getName())))
            {
                return true;
            }
        }
        else
        if (methodName.startsWith(_GET_METHOD_PREFIX) && methodName.length() > _GET_METHOD_PREFIX.length())
        {//getXxx()                
            // Any other get method qualifies with no parameters and any non-void return type.
            if (parameters.length == 0 && 
                !returnType.getName().equals(_VOID_TYPE_NAME))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Strips the first matching prefix, trying has, then get, then is; a name with no prefix, or
     * with nothing after it, comes back unchanged.
     */
    public static String getPropertyName(String methodName)
    {
        if (methodName.startsWith(_HAS_METHOD_PREFIX) && methodName.length() > _HAS_METHOD_PREFIX.length())
        {//hasXxx()
            return _convertPropertyName(methodName.substring(_HAS_METHOD_PREFIX.length()));
        }
        else
        if (methodName.startsWith(_GET_METHOD_PREFIX) && methodName.length() > _GET_METHOD_PREFIX.length())
        {//getXxx()                
            return _convertPropertyName(methodName.substring(_GET_METHOD_PREFIX.length()));
        }
        else
        if (methodName.startsWith(_IS_METHOD_PREFIX) && methodName.length() > _IS_METHOD_PREFIX.length())
        {//isXxx()
            // The letter after the prefix is not checked, so isolate gives "olate".
            return _convertPropertyName(methodName.substring(_IS_METHOD_PREFIX.length()));
        }

        return methodName;
    }

    /**
     * Returns class names equivalent to the passed in <code>Class</code> array.
     * @param javaClasses
     * @return class names equivalent to the passed in <code>Class</code> array
     */
    public static String[] getJavaTypesAsStrings(Class[] javaClasses)
    {
        // Output positions match the input; a null entry leaves null at the same index.
        String[] results = new String[javaClasses.length];

        for (int i = 0;i < javaClasses.length;i++)
        {
            if (javaClasses[i] != null)
            {
                results[i] = javaClasses[i].getName();
            }
        }
        return results;
    }
    
    /**
     * Resolves the type of the property referenced by an EL expression.
     * @param context
     * @param location
     * @param expression
     * @return the component type or the type of the property, or null if it cannot be resolved
     */
    public static String getClassNameFromExpression(Context context, 
                                                    Object location, 
                                                    String expression) 
    {
            String className = null;
            try 
            {
                // The expression is always resolved as a JSF-style expression.
                ELType elType = ELType.JSF;
                Property prop = ELUtils.getPropertyFromExpression(context, location, elType, expression);
                if( prop != null)
                {
                    // The result is a type name string, taken from the component type when
                    // present, otherwise from the declared type.
                    String dataHintType = prop.getComponentType(); // Getting the componentType if this was for a list of items
                    if( dataHintType == null) // Else lets get the type
                    {
                        dataHintType = prop.getType();
                    }
                        
                    if( dataHintType != null ) 
                    {
                        className = dataHintType;
                    }    
                }
            } 
            catch(Exception e) 
            {
                // Ignore
                className = null;
            }
            // Any resolution failure leaves className null, the same as an expression that
            // resolves to no property.
            return className;
        }

    public static List<Object> getClassNameBasedAttributes(Project project, String className)
    {
            // The list is a raw ArrayList; its entries are property name Strings despite the
            // List<Object> type.
            List<Object> classNameBasedAttributes = new ArrayList();
            // A null or empty class name returns an empty list without consulting the project.
            if (className != null && !"".equals(className))
            {
                try
                {
                    JavaManager jm = JavaManager.getJavaManager(project);
                    if ( jm != null)
                    {
                        JavaClass jc = jm.getClass(className);
                        if( jc != null)
                        {
                            // Properties come from design-time introspection of the project's Java
                            // model, not from loading the class as the reflection helpers above
                            // do.
                            PropertyDescriptor[] pds =  DesigntimeIntrospectionUtils.getPropertyDescriptors( jc, jm );
                            if ( pds != null)
                            {
                                for ( int i = 0; i < pds.length; i++ )
                                {
                                    PropertyDescriptor pd = pds[i];
                                    JavaMethod method = pd.getReadMethod();
                                    
                                    if(!"class".equals(pd.getName())) // NOI18N
                                    {
                                        // Keeps only properties that have a read method, are not
                                        // flagged expert or hidden, and do not return an array.
                                        // Example: a bean with getName, getTags returning
                                        // String[], and only setAge yields just "name".
                                        if( !pd.isExpert() && !pd.isHidden() && method != null && 
                                            !method.getReturnType().isArray() ) 
                                        {
                                            classNameBasedAttributes.add(pd.getName());
                                        }
                                    }
                                }
                            }
                        }
                    }
                    
                } catch (Exception ex) 
                {
                    // Ignore
                }
            }
            return classNameBasedAttributes;
    }
    
    /**
     * Page popups come first, sorted, followed by fragment popup references sorted on their own;
     * the two groups are neither merged nor de-duplicated.
     */
    public static List<String> getAllPopupIds(XmlContext xmlContext, Project project)
    {
        List<String> allPopupIds = new ArrayList<String>();
        
        allPopupIds.addAll(getPopupIds(xmlContext));
        allPopupIds.addAll(getPopupRefIds(xmlContext, project));

        return allPopupIds;
    }
    
    public static List<String> getPopupIds(XmlContext xmlContext)
    {
        List <String> popupIds = new ArrayList<String>();
        Element rootNode = null;
        
        XmlModel model = xmlContext.getModel();
        model.acquireReadLock();
        try
        {
            rootNode = model.getDocument().getDocumentElement();
        }
        finally
        {
            model.releaseReadLock();
        }
        
        if(rootNode != null)
        {
            //Find all the popups that are defined in the View
            NodeList popupElements = rootNode.getElementsByTagNameNS("http://xmlns.oracle.com/adf/mf/amx", "popup");
            
            if(popupElements != null)
            {
                // getElementsByTagNameNS searches all descendants, so popups nested at any depth
                // count; ids that are blank after trimming are skipped, and other ids are kept
                // untrimmed.
                for(int i = 0; i < popupElements.getLength(); i++)
                {
                    String id = ((Element)popupElements.item(i)).getAttributeNS(null, "id");
                    
                    if(id != null && !id.trim().isEmpty())
                    {
                        popupIds.add(id);
                    }
                }
            }
        }
        
        if(!popupIds.isEmpty())
        {
            // Natural String order puts uppercase before lowercase, so "B" sorts before "a".
            Collections.sort(popupIds);
        }
        
        return popupIds;
    }

    public static List<String> getPopupRefIds(XmlContext xmlContext, Project project)
    {
        List <String> fragmentPopupIds = new ArrayList<String>();
        // Maps fragment id to src; a repeated fragment id keeps only the last src seen.
        Map <String, String> map = new HashMap<String, String>();
        Element rootNode = null;

        XmlModel model = xmlContext.getModel();
        model.acquireReadLock();
        try
        {
            rootNode = model.getDocument().getDocumentElement();
        }
        finally
        {
            model.releaseReadLock();
        }

        if (rootNode != null)
        {
            NodeList fragmentElements =
                rootNode.getElementsByTagNameNS("http://xmlns.oracle.com/adf/mf/amx",
                                                "fragment");

            if (fragmentElements != null)
            {
                for (int i = 0; i < fragmentElements.getLength(); i++)
                {
                    String id =
                        ((Element)fragmentElements.item(i)).getAttributeNS(null,
                                                                           "id");
                    String src =
                        ((Element)fragmentElements.item(i)).getAttributeNS(null,
                                                                           "src");
                    // A fragment needs both a non-blank id and a non-blank src to be considered.
                    if (id != null && src != null && !id.trim().isEmpty() && !src.trim().isEmpty())
                    {
                        map.put(id, src);
                    }
                }

            }
        }

        if ((map != null) && (!map.isEmpty()))
        {
            // Fragment src values are resolved against the directory that contains this page.
            URL directoryUrl = URLFileSystem.getParent(xmlContext.getURL());
            URL fragmentSrc = null;
            for (Map.Entry<String, String> entry : map.entrySet())
            {
                String fragmentId = entry.getKey();
                fragmentSrc =
                        McAppUtils.getAbsoluteURL(project, directoryUrl, entry.getValue());
                // Only src URLs that resolve to a valid AMX fragment in the project contribute
                // popups.
                if (AmxFragmentUtils.isValidAmxFragment(fragmentSrc, project))
                {
                    List<String> exposedPopupids =
                        AmxFragmentUtils.getExposedPopupIdFromFragmentSrc(fragmentSrc);
                    if ((exposedPopupids != null) && !exposedPopupids.isEmpty())
                    {
                        String popupId;

                        for (int i = 0; i < exposedPopupids.size(); i++)
                        {
                            popupId = exposedPopupids.get(i);

                            if ((popupId != null) && !popupId.isEmpty())
                            {
                                // Each entry joins the fragment id and the exposed popup id with a
                                // colon; e.g. fragment f1 exposing popup p2 yields "f1:p2".
                                fragmentPopupIds.add(fragmentId + ":" + popupId);
                            }
                        }

                    }

                }
            }
            
            if (!fragmentPopupIds.isEmpty())
            {
                // HashMap iteration order is unspecified, so sorting gives the callers a stable
                // order.
                Collections.sort(fragmentPopupIds);
            }

            return fragmentPopupIds;
        }
        else
        {
            return fragmentPopupIds;
        }

    }

    public static void registerDataControls(Context context)
    {
        final List<DataControl> dataControls = McAppUtils.getDefinedDataControlsInAppControllerProject(context);
    
        for( DataControl dc : dataControls )
        {
            // Each data control defined in the application controller project is added to the
            // shared DataControlManager instance.
            DataControlManager.getInstance().addDataControl( dc );
        }
    }

    private static String _convertPropertyName(String propertyName)
    {
        if ((propertyName != null) && (!propertyName.isEmpty()))
        {
            // Names shorter than three characters become fully lower case, and longer ones only
            // lower the first character. Example: "Id" becomes "id", "Name" becomes "name", and
            // "URL" becomes "uRL".
            if (propertyName.length() < 3)
                return propertyName.toLowerCase();
            else
                return propertyName.substring(0, 1).toLowerCase() + propertyName.substring(1);
        }
        else
            return propertyName;
    }
    
    private static URL[] _getClassLoaderUrls()
    {
        // The loader's URLs are the jar files ProjectUtils reports for the classpath, in that
        // list's order.
        List<URL> classLoaderJarUrls = ProjectUtils.getClassPathJarFiles();
        return classLoaderJarUrls.toArray(new URL[classLoaderJarUrls.size()]);
    }

        
 
}
