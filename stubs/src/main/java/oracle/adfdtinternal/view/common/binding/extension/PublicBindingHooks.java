// Stand-in for the IDE host: oracle.adfdtinternal.view.common.binding.extension.PublicBindingHooks, a plain placeholder the extension compiles against.
package oracle.adfdtinternal.view.common.binding.extension;

public class PublicBindingHooks {
    public PublicBindingHooks() {}
    private static final PublicBindingHooks _HOOK = new PublicBindingHooks();
    public static PublicBindingHooks getHook() { return _HOOK; }
    public void initDeclarativeRegistrations() {}
}
