package oracle.adfmf.common.util.exec;

/**
 * A specification of an object that can ensure a platform is appropriately inititialized for some processing.
 * This might mean downloading/unpacking files, status checks for prerequisites, or similar.
 */
public interface PreconditionSetter {

    /**
     * Ensures that the preconditions are setup properly.
     */
    void ensurePreconditionState();
    
}
