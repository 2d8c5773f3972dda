// Stand-in for the IDE host: oracle.ideri.importexport.ImportWizard, a plain placeholder the extension compiles against.
package oracle.ideri.importexport;

public interface ImportWizard {
}
