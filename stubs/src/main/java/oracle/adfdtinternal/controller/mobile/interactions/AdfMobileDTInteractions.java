// Stand-in for the IDE host: oracle.adfdtinternal.controller.mobile.interactions.AdfMobileDTInteractions, a plain placeholder the extension compiles against.
package oracle.adfdtinternal.controller.mobile.interactions;

public class AdfMobileDTInteractions {
    public AdfMobileDTInteractions() {}
}
