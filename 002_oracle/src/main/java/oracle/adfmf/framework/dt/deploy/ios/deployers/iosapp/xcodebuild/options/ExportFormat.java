package oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;

/**
 * Represents the -exportFormat option to an xcodebuild command
 * 
 * The -exportFormat <format-type> command-line option represents the format
 * that the xcodebuild tool should create a built artifact variant in. The
 * format type is passed as the name of an {@link ExportFormatType} constant.
 */
public class ExportFormat implements CommandLineOptionArgumentsProvider {
    
    private static final String _OPTION_EXPORT_FORMAT = "-exportFormat";

    /**
     * The different export formats that can be passed to the xcodebuild
     * command.
     */
    public enum ExportFormatType {
        /**
         * The constant names are sent verbatim as the format value, so renaming one changes the
         * command line.
         */
        IPA,
        APP
    };
    
    private final ExportFormatType _formatType;
    
    /**
     * A null format type is only noticed when the arguments are built, where name() throws
     * NullPointerException.
     */
    public ExportFormat(final ExportFormatType formatType) {
        _formatType = formatType;
    }
    
    /**
     * Gets the command line arguments for an xcodebuild command that
     * specifies the export format that the xcodebuild tool should create a built
     * artifact variant in.
     * 
     * @return The command line arguments for an xcodebuild command that
     * specifies the export format that the xcodebuild tool should create a built
     * artifact variant in.
     */
    @SuppressWarnings("unchecked")
    public final List<String> getOptionArguments() {
        List<String> argList = new ArrayList<String>();
        argList.add(_OPTION_EXPORT_FORMAT);
        // name() returns the declared constant name. For example, IPA gives -exportFormat IPA.
        final String formatTypeName = this._formatType.name();
        argList.add(formatTypeName);
        return argList;
    }
}
