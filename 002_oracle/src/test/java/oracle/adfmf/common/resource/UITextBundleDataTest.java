/*
 * Checks two bundle texts that code consumes as data: the SDK path hint, which BrowserPanel parses
 * back into a folder URL, and the no-simulator validation message, which is shown without
 * formatting.
 */
package oracle.adfmf.common.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import javax.swing.JComboBox;

import oracle.adfmf.common.util.PreferenceUtils;
import oracle.adfmf.framework.dt.deploy.common.ui.BrowserPanel;
import oracle.adfmf.framework.dt.deploy.ios.runner.ui.SimulatorNameValidator;

import oracle.bali.ewt.validate.ValidationMessage;

import oracle.ide.net.URLFactory;

import org.junit.Test;

/**
 * Bundle texts that the code reads as data rather than shows.
 */
public class UITextBundleDataTest
{
  /**
   * The SDK location field's hint is SDK_PATH_EXAMPLE_STRING around the default path; Browse strips
   * SDK_PATH_EXAMPLE_TOKEN off the hint to start the chooser in that default folder.
   */
  @Test
  public void browseStartsInTheExampleSdkFolder()
  {
    // The hint from PreferenceUtils is passed as the panel's hint text; the other constructor
    // arguments are left null, false or zero.
    BrowserPanel sdkPanel = new BrowserPanel(null, null, "SDK", PreferenceUtils.getAndroidSdkPathExample(), false, 0);
    // The expected URL is built from the default SDK path, so this passes only if stripping the
    // token from the hint leaves exactly that path.
    assertEquals(URLFactory.newDirURL(PreferenceUtils.getAndroidDefaultSdkPath()), sdkPanel.getUrlFromSdkHintText());
  }

  /**
   * A message looked up without arguments is not formatted, so it must carry no {0} place.
   */
  @Test
  public void noSimulatorMessageHasNoOpenPlace()
  {
    // An empty combo box with no selection is enough to produce exactly one message.
    ValidationMessage[] messages = new SimulatorNameValidator().validate(new JComboBox(), null);
    assertEquals(1, messages.length);
    assertFalse(messages[0].getMessage(), messages[0].getMessage().contains("{0}"));
  }
}
