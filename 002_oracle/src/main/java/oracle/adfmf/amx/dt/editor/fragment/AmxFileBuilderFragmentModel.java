/*
 * Creates a new AMX page fragment file. After the superclass builds the file, a named transaction
 * appends a fragment element under the document root. That element declares the fragment namespace
 * as its default namespace and has id "f1". The document's default selection is then set. If the
 * superclass build fails, the file is left untouched and false is returned.
 */
package oracle.adfmf.amx.dt.editor.fragment;

import oracle.adfmf.amx.dt.editor.AMXFileBuilderModel;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.XmlUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.ide.Context;
import oracle.ide.model.Node;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class AmxFileBuilderFragmentModel
  extends AMXFileBuilderModel {

  public AmxFileBuilderFragmentModel(Context context, String templateRootDirectory) {
    super(context, templateRootDirectory);
  }


  public AmxFileBuilderFragmentModel(Context ctx, 
                                    String templateRootDirectory, String title) {
    super(ctx, templateRootDirectory, title);
  }

  @Override
  public String getFileType() {
    return MobileResourceUtils.getText("ADF_MOBILE_AMX_FRAGMENT_FILE_TYPE");
  }

  @Override
  public String getBuilderType() {
    return MobileResourceUtils.getText("ADF_MOBILE_AMX_FRAGMENT_FILE_TYPE");
  }

  @Override
  protected boolean buildFile(final Node node) {
    if (super.buildFile(node)) {
      // The model is fetched only after the base build succeeded, since it reads the file just
      // created.
      final XmlModel model = getFileXmlModel(node);

      new FixedNameTransactionTask(_TXN_NAME) {
          @Override
          protected void performTask(AbstractModel model) throws XmlCommitException {
            Document doc = model.getDocument();
            Element root = model.getDocument().getDocumentElement();
            Element fragment =
              doc.createElementNS("http://xmlns.oracle.com/adf/mf/amx/fragment", "fragment");
            // Writing xmlns explicitly in the XMLNS namespace makes the fragment namespace the
            // element's default, so serialization emits it without a prefix.
            fragment.setAttributeNS("http://www.w3.org/2000/xmlns/",
                                    "xmlns",
                                    "http://xmlns.oracle.com/adf/mf/amx/fragment");
            fragment.setAttributeNS(null, "id", _FRAGMENT_ID);
            // Appended as the last child of the root element produced by the superclass template.
            root.appendChild(fragment);
          }
        }.run(model);

      /* Set the AMX document selection and expand the selected node */
      XmlUtils.setDefaultSelection(model);
      
      return true;
    }
    
    return false;
  }

  private static final String _TXN_NAME =
    "Initialize AMX page fragment file contents";

  private static final String _FRAGMENT_ID = "f1";
  
}
