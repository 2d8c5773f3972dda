/*
 * Offers AmxDropFragmentOperation only when the target context is a JDevXmlContext whose document
 * AMXUtils recognizes as a mobile node. At least one context-flavored data item must also contain
 * an AmxFragmentSourceNode. Otherwise it returns an empty list.
 */
package oracle.adfmf.amx.dt.editor.datatransfer;

import java.util.Collections;
import java.util.List;

import oracle.adfmf.amx.dt.editor.fragment.AmxFragmentSourceNode;
import oracle.adfmf.amx.util.AMXUtils;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.datatransfer.operation.OperationFactory;
import oracle.ide.datatransfer.TransferableContext;
import oracle.javatools.datatransfer.ExtendedTransferable;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;

public final class AmxOperationFactory
  implements OperationFactory {
  @Override
  public List<AmxDropFragmentOperation> createRelevantOperations(XmlContext context,
                                                            ExtendedTransferable data) {
    if (context != null && context instanceof JDevXmlContext) {
      XMLSourceNode sourceNode = ((JDevXmlContext)context).getIdeDocument();
      if (AMXUtils.isMobileNode(sourceNode)) {
        List<TransferDataInfo> dataInfos =
          data.getDataInfos(TransferableContext.contextFlavor);
        // Each data info is read without side effects. Any exception while fetching skips that
        // info instead of failing the whole lookup.
        for (TransferDataInfo dataInfo : dataInfos) {
          TransferableContext transferableContext = null;
          try {
            transferableContext =
              (TransferableContext)dataInfo.getData(FetchMode.NO_SIDE_EFFECTS, false);
          } catch (Exception e) {
            continue;
          }

          if (transferableContext != null) {
            for (Object node : transferableContext) {
              if (node instanceof AmxFragmentSourceNode) {
                // Returns as soon as one fragment node is found, always as a single new operation
                // instance.
                return Collections.singletonList(new AmxDropFragmentOperation());
              }
            }
          }
        }
      }
    }

    return Collections.emptyList();
  }

}
