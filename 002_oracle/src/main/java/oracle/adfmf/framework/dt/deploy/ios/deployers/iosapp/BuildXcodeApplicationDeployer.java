/*
 * Deployment step that runs the ExecutionTemplate given at construction and reports any exception
 * from it as a DeployException carrying the localized ADF-MBL-01020 message.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.exec.ExecutionTemplate;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

public final class BuildXcodeApplicationDeployer extends AbstractDeployer {
   private final ExecutionTemplate _executionTemplate;

   public BuildXcodeApplicationDeployer(int deploySequenceId, ExecutionTemplate executionTemplate) {
      super(deploySequenceId);
      _executionTemplate = executionTemplate;
   }

   /**
    * The sequence id and shell passed here are not used; all the work is delegated to the
    * template.
    */
   protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
      try {
         _executionTemplate.execute();
      } catch (Exception e) {
         final String msgId = "ADF-MBL-01020";
         String msg = MobileResourceUtils.getMsg("ADF-MBL-01020");
         
         throw new DeployException(msg, e);
      }
   }
}
