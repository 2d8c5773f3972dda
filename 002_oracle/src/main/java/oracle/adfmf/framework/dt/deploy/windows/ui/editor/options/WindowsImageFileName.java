/*
 * File names of the Windows image assets, returned through ImageFileName.getImageName. There are
 * forty constants: eight image kinds, each at five scale factors. Every name follows the pattern
 * base, then ".scale-", then the factor, then ".png". The factors are 100, 125, 150, 200 and 400,
 * the same numbers as the keys in WindowsImageScalefactor. The names are case sensitive strings,
 * and the splash screen files are spelled in lower case.
 */
package oracle.adfmf.framework.dt.deploy.windows.ui.editor.options;

import oracle.adfmf.framework.dt.deploy.editor.options.ImageFileName;

public enum WindowsImageFileName implements ImageFileName {
    /**
     * Badge logo files. The constant name and the string carry the same scale, so
     * WINDOWS_BADGE_200_LOGO maps to "BadgeLogo.scale-200.png".
     */
    WINDOWS_BADGE_100_LOGO               ("BadgeLogo.scale-100.png"),
    WINDOWS_BADGE_125_LOGO               ("BadgeLogo.scale-125.png"),
    WINDOWS_BADGE_150_LOGO               ("BadgeLogo.scale-150.png"),
    WINDOWS_BADGE_200_LOGO               ("BadgeLogo.scale-200.png"),
    WINDOWS_BADGE_400_LOGO               ("BadgeLogo.scale-400.png"),
    /**
     * Splash screen names begin with lower case "splashscreen", unlike the "SplashScreen" string
     * in WindowsBuildImageType.
     */
    WINDOWS_SPLASHSCREEN_100_LOGO        ("splashscreen.scale-100.png"),
    WINDOWS_SPLASHSCREEN_125_LOGO        ("splashscreen.scale-125.png"),
    WINDOWS_SPLASHSCREEN_150_LOGO        ("splashscreen.scale-150.png"),
    WINDOWS_SPLASHSCREEN_200_LOGO        ("splashscreen.scale-200.png"),
    WINDOWS_SPLASHSCREEN_400_LOGO        ("splashscreen.scale-400.png"),
    /**
     * For the square and wide logos, the constant name holds only the first dimension (150, 310,
     * 44, 71), while the file name holds both, as in "Square150x150Logo".
     */
    WINDOWS_SQUARE150_100_LOGO           ("Square150x150Logo.scale-100.png"),
    WINDOWS_SQUARE150_125_LOGO           ("Square150x150Logo.scale-125.png"),
    WINDOWS_SQUARE150_150_LOGO           ("Square150x150Logo.scale-150.png"),
    WINDOWS_SQUARE150_200_LOGO           ("Square150x150Logo.scale-200.png"),
    WINDOWS_SQUARE150_400_LOGO           ("Square150x150Logo.scale-400.png"),
    WINDOWS_SQUARE310_100_LOGO           ("Square310x310Logo.scale-100.png"),
    WINDOWS_SQUARE310_125_LOGO           ("Square310x310Logo.scale-125.png"),
    WINDOWS_SQUARE310_150_LOGO           ("Square310x310Logo.scale-150.png"),
    WINDOWS_SQUARE310_200_LOGO           ("Square310x310Logo.scale-200.png"),
    WINDOWS_SQUARE310_400_LOGO           ("Square310x310Logo.scale-400.png"),
    WINDOWS_SQUARE44_100_LOGO            ("Square44x44Logo.scale-100.png"),
    WINDOWS_SQUARE44_125_LOGO            ("Square44x44Logo.scale-125.png"),
    WINDOWS_SQUARE44_150_LOGO            ("Square44x44Logo.scale-150.png"),
    WINDOWS_SQUARE44_200_LOGO            ("Square44x44Logo.scale-200.png"),
    WINDOWS_SQUARE44_400_LOGO            ("Square44x44Logo.scale-400.png"),
    WINDOWS_SQUARE71_100_LOGO            ("Square71x71Logo.scale-100.png"),
    WINDOWS_SQUARE71_125_LOGO            ("Square71x71Logo.scale-125.png"),
    WINDOWS_SQUARE71_150_LOGO            ("Square71x71Logo.scale-150.png"),
    WINDOWS_SQUARE71_200_LOGO            ("Square71x71Logo.scale-200.png"),
    WINDOWS_SQUARE71_400_LOGO            ("Square71x71Logo.scale-400.png"),
    /**
     * Store logo files, in the same five scales as the other kinds.
     */
    WINDOWS_STORE_100_LOGO               ("StoreLogo.scale-100.png"),
    WINDOWS_STORE_125_LOGO               ("StoreLogo.scale-125.png"),
    WINDOWS_STORE_150_LOGO               ("StoreLogo.scale-150.png"),
    WINDOWS_STORE_200_LOGO               ("StoreLogo.scale-200.png"),
    WINDOWS_STORE_400_LOGO               ("StoreLogo.scale-400.png"),
    WINDOWS_WIDE310X150_100_LOGO         ("Wide310x150Logo.scale-100.png"),
    WINDOWS_WIDE310X150_125_LOGO         ("Wide310x150Logo.scale-125.png"),
    WINDOWS_WIDE310X150_150_LOGO         ("Wide310x150Logo.scale-150.png"),
    WINDOWS_WIDE310X150_200_LOGO         ("Wide310x150Logo.scale-200.png"),
    WINDOWS_WIDE310X150_400_LOGO         ("Wide310x150Logo.scale-400.png");

    /**
     * Set once by the constructor and returned unchanged by getImageName.
     */
    private final String _fileName;


    @Override
    public String getImageName() {
        return _fileName;
    }

    WindowsImageFileName(final String fileName) {
        _fileName = fileName;
    }
}
