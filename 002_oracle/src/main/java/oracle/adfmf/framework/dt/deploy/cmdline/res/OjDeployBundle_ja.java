/*
 * Supplies the Japanese text for the ojdeploy command line as a ListResourceBundle: one-line
 * descriptions, three target names, and three full usage screens. Each row in the table pairs a
 * key with its text, and each key is the value of one of the string constants at the bottom.
 * Callers can therefore look text up by constant, for example getString(OJDEPLOY_TARGET_DEVICE).
 * The bundle only stores text and fills in nothing, so the {0} and {1} placeholders in some
 * entries stay literal until a caller formats them.
 */
package oracle.adfmf.framework.dt.deploy.cmdline.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Japanese locale through the _ja suffix on the
 * base name. A key missing here is looked up in the parent bundle for the base name, so every key
 * used by callers needs an entry either here or in that fallback.
 */
public class OjDeployBundle_ja extends ListResourceBundle {

    /**
     * ListResourceBundle calls this to build its own key-to-text lookup. It returns the shared
     * static table directly rather than building a new one, so the table is defined once for the
     * class.
     */
    @Override
    public Object[][] getContents() {
        // No key or value in the table is null; ListResourceBundle does not accept null entries
        // when it loads the pairs.
        return contents;
    }

    /**
     * Each row is {key, text}. Each usage text is built from segments joined with +, and each
     * segment begins with a space and contains no line break. The full usage screen is therefore
     * one long line of space-separated parts that ends with a single trailing space. Any splitting
     * into display lines has to be done by the code that prints it.
     */
    static final Object[][] contents =
    { 
        {"OJDEPLOY_TO_FEATURE_ARCHIVE_SHORT_DESCRIPTION", "MAFプロジェクトを機能アーカイブ(.jar)ファイルにデプロイします。"}, 
        {"OJDEPLOY_TO_SIMULATOR_OR_DEVICE_OR_PACKAGE_SHORT_DESCRIPTION", "MAFアプリケーションをiOSまたはAndroid {0}にデプロイします。"}, 
        {"OJDEPLOY_TO_APPLICATION_ARCHIVE_SHORT_DESCRIPTION", "MAFアプリケーションをモバイル・アプリケーション・アーカイブ(.maa)ファイルにデプロイします。"},
        {"OJDEPLOY_TARGET_SIMULATOR", "シミュレータ"},
        {"OJDEPLOY_TARGET_DEVICE", "デバイス"},
        {"OJDEPLOY_TARGET_PACKAGE", "パッケージ"},
        {"OJDEPLOY_SIMULATOR_OR_DEVICE_OR_PACKAGE_USAGE", " 使用方法: MAFアプリケーションをiOSまたはAndroid {0}にデプロイします。" + 
                             " ojdeploy -profile <name> -workspace <jws> [ <options> ]" + 
                             " ojdeploy -buildfile <ojbuild.xml> [ <options> ]" + 
                             " ojdeploy -buildfileschema" + 
                             " 引数:" + 
                             " -profile デプロイするプロファイルの名前" + 
                             " -workspace JDeveloperワークスペース・ファイル(.jws)のフルパス" + 
                             " -buildfile バッチ・デプロイ用のビルド・ファイルのフルパス" + 
                             " -buildfileschema ビルド・ファイルのXMLスキーマを印刷します" +  
                             " オプション:" + 
                             " -address ojserverのリスニング・アドレス" + 
                             " -basedir ベース・ディレクトリを基準としたワークスペースの解析パス" + 
                             " -clean コンパイルの前に出力ディレクトリをクリーンします" + 
                             " -define カンマ区切りの名前=値のペアで変数を定義します" + 
                             " -failonwarning 警告時にデプロイを停止します" + 
                             " -ojserver ojserverを使用してデプロイを実行します" + 
                             " -statuslogfile ステータス・サマリーの出力ファイルのフルパス。マクロは使用できません。" + 
                             " -stderr stderrをファイルにリダイレクトします" + 
                             " -stdout stdoutをファイルにリダイレクトします" + 
                             " -timeout 各デプロイ・タスクに許可する時間(秒)"  + 
                             " 組込みマクロ:" + 
                             " workspace.name ワークスペースの名前(.jws拡張子なし)" + 
                             " workspace.dir workspace.jwsファイルのディレクトリ" + 
                             " profile.name デプロイされるプロファイルの名前" + 
                             " deploy.dir プロファイルのデフォルト・デプロイ・ディレクトリ" +  
                             " base.dir 現在のojdeployディレクトリ(-basedirパラメータや、ビルド・スクリプトの\"basedir\"属性でオーバーライドされない場合)"  + 
                             " 例:" + 
                             " MAFアプリケーションをiOSまたはAndroidプロファイルを{0}にデプロイします" + 
                             " ojdeploy {1} -profile mafMobileProfile -workspace /usr/jdoe/Application1/Application1.jws" + 
                             " すべてのMAFプロファイルをワークスペースから{0}にデプロイします" +  
                             " ojdeploy {1} -profile * -workspace Application1/Application1.jws -basedir /usr/jdoe" + 
                             " バッチ・モードでojbuildファイルからデプロイします" + 
                             " ojdeploy -buildfile /usr/jdoe/ojbuild.xml" + 
                             " ojbuildファイルを使用してビルドし、ビルド・ファイルに渡すか、またはビルド・ファイルのデフォルト変数をオーバーライドします。" + 
                             " ojdeploy -buildfile /usr/jdoe/ojbuild.xml -define myhome=/usr/jdoe,mytmp=/tmp" + 
                             " ojdeploy -buildfile /usr/jdoe/ojbuild.xml -basedir /usr/jdoe" + 
                             " "
        },
        {"OJDEPLOY_FEATURE_ARCHIVE_USAGE", " 使用方法: MAFプロジェクトを機能アーカイブ(.jar)ファイルにデプロイします。" + 
                             " ojdeploy -profile <name> -project <name> -workspace <jws> [ <options> ]" + 
                             " ojdeploy -buildfile <ojbuild.xml> [ <options> ]" + 
                             " ojdeploy -buildfileschema" + 
                             " 引数:" + 
                             " -profile デプロイするプロファイルの名前" + 
                             " -project プロファイルが見つかる.jws内のJDeveloperプロジェクトの名前。省略した場合、プロファイルはワークスペースに存在するものとみなされます。" + 
                             " -workspace JDeveloperワークスペース・ファイル(.jws)のフルパス" + 
                             " -buildfile バッチ・デプロイ用のビルド・ファイルのフルパス" + 
                             " -buildfileschema ビルド・ファイルのXMLスキーマを印刷します" +  
                             " オプション:" + 
                             " -address ojserverのリスニング・アドレス" + 
                             " -basedir ベース・ディレクトリを基準としたワークスペースの解析パス" + 
                             " -clean コンパイルの前に出力ディレクトリをクリーンします" + 
                             " -define カンマ区切りの名前=値のペアで変数を定義します" + 
                             " -failonwarning 警告時にデプロイを停止します" + 
                             " -ojserver ojserverを使用してデプロイを実行します" + 
                             " -statuslogfile ステータス・サマリーの出力ファイルのフルパス。マクロは使用できません。" + 
                             " -stderr stderrをファイルにリダイレクトします" + 
                             " -stdout stdoutをファイルにリダイレクトします" + 
                             " -timeout 各デプロイ・タスクに許可する時間(秒)"  + 
                             " 組込みマクロ:" + 
                             " workspace.name ワークスペースの名前(.jws拡張子なし)" + 
                             " workspace.dir workspace.jwsファイルのディレクトリ" + 
                             " profile.name デプロイされるプロファイルの名前" + 
                             " deploy.dir プロファイルのデフォルト・デプロイ・ディレクトリ" +  
                             " base.dir 現在のojdeployディレクトリ(-basedirパラメータや、ビルド・スクリプトの\"basedir\"属性でオーバーライドされない場合)"  + 
                             " 例:" + 
                             " MAFプロジェクトを機能アーカイブ(.jar)ファイルにデプロイします。" + 
                             " ojdeploy deployToFeatureArchive -profile featureArchiveProfile -project ViewController -workspace /usr/jdoe/Application1/Application1.jws" + 
                             " バッチ・モードでojbuildファイルからデプロイします" + 
                             " ojdeploy -buildfile /usr/jdoe/ojbuild.xml" + 
                             " ojbuildファイルを使用してビルドし、ビルド・ファイルに渡すか、またはビルド・ファイルのデフォルト変数をオーバーライドします。" + 
                             " ojdeploy -buildfile /usr/jdoe/ojbuild.xml -define myhome=/usr/jdoe,mytmp=/tmp" + 
                             " ojdeploy -buildfile /usr/jdoe/ojbuild.xml -basedir /usr/jdoe" + 
                             " "
        },
        {"OJDEPLOY_TO_APPLICATION_ARCHIVE_USAGE", " 使用方法: MAFアプリケーションをモバイル・アプリケーション・アーカイブ(.maa)ファイルにデプロイします。" + 
                             " ojdeploy -profile <name> -workspace <jws> [ <options> ]" + 
                             " ojdeploy -buildfile <ojbuild.xml> [ <options> ]" + 
                             " ojdeploy -buildfileschema" + 
                             " 引数:" + 
                             " -profile デプロイするプロファイルの名前" + 
                             " -workspace JDeveloperワークスペース・ファイル(.jws)のフルパス" + 
                             " -buildfile バッチ・デプロイ用のビルド・ファイルのフルパス" + 
                             " -buildfileschema ビルド・ファイルのXMLスキーマを印刷します" +  
                             " オプション:" + 
                             " -address ojserverのリスニング・アドレス" + 
                             " -basedir ベース・ディレクトリを基準としたワークスペースの解析パス" + 
                             " -clean コンパイルの前に出力ディレクトリをクリーンします" + 
                             " -define カンマ区切りの名前=値のペアで変数を定義します" + 
                             " -failonwarning 警告時にデプロイを停止します" + 
                             " -ojserver ojserverを使用してデプロイを実行します" + 
                             " -statuslogfile ステータス・サマリーの出力ファイルのフルパス。マクロは使用できません。" + 
                             " -stderr stderrをファイルにリダイレクトします" + 
                             " -stdout stdoutをファイルにリダイレクトします" + 
                             " -timeout 各デプロイ・タスクに許可する時間(秒)"  + 
                             " 組込みマクロ:" + 
                             " workspace.name ワークスペースの名前(.jws拡張子なし)" + 
                             " workspace.dir workspace.jwsファイルのディレクトリ" + 
                             " profile.name デプロイされるプロファイルの名前" + 
                             " deploy.dir プロファイルのデフォルト・デプロイ・ディレクトリ" +  
                             " base.dir 現在のojdeployディレクトリ(-basedirパラメータや、ビルド・スクリプトの\"basedir\"属性でオーバーライドされない場合)"  + 
                             " 例:" + 
                             " MAFアプリケーションをモバイル・アプリケーション・アーカイブ(.maa)ファイルにデプロイします。" + 
                             " ojdeploy deployToApplicationArchive -profile applicationArchiveProfile -workspace /usr/jdoe/Application1/Application1.jws" + 
                             " すべてのアプリケーション・アーカイブ・プロファイルをワークスペースからデプロイします。" +  
                             " ojdeploy deployToApplicaytionArchive -profile * -workspace Application1/Application1.jws -basedir /usr/jdoe" + 
                             " バッチ・モードでojbuildファイルからデプロイします" + 
                             " ojdeploy -buildfile /usr/jdoe/ojbuild.xml" + 
                             " ojbuildファイルを使用してビルドし、ビルド・ファイルに渡すか、またはビルド・ファイルのデフォルト変数をオーバーライドします。" + 
                             " ojdeploy -buildfile /usr/jdoe/ojbuild.xml -define myhome=/usr/jdoe,mytmp=/tmp" + 
                             " ojdeploy -buildfile /usr/jdoe/ojbuild.xml -basedir /usr/jdoe" + 
                             " "
        },
    };
    /**
     * Each constant's value is exactly its own name and matches the first column of one row.
     * Changing a constant's value without changing its row makes getString throw
     * MissingResourceException for that key, unless the parent bundle has it.
     */
    public static final String OJDEPLOY_TO_FEATURE_ARCHIVE_SHORT_DESCRIPTION="OJDEPLOY_TO_FEATURE_ARCHIVE_SHORT_DESCRIPTION";
    /**
     * This text keeps a {0} placeholder. For example, MessageFormat.format(text, "デバイス") puts that
     * word into the {0} position and leaves the rest of the sentence unchanged.
     */
    public static final String OJDEPLOY_TO_SIMULATOR_OR_DEVICE_OR_PACKAGE_SHORT_DESCRIPTION = "OJDEPLOY_TO_SIMULATOR_OR_DEVICE_OR_PACKAGE_SHORT_DESCRIPTION";
    /**
     * This text has no placeholder, so it can be shown as stored.
     */
    public static final String OJDEPLOY_TO_APPLICATION_ARCHIVE_SHORT_DESCRIPTION="OJDEPLOY_TO_APPLICATION_ARCHIVE_SHORT_DESCRIPTION";

    /**
     * The three target words below are plain text with no placeholders. Because they are single
     * words, they suit being passed as arguments into the {0} slots of other entries.
     */
    public static final String OJDEPLOY_TARGET_SIMULATOR="OJDEPLOY_TARGET_SIMULATOR";
    /**
     * This key follows the same pattern as its neighbours: the constant's value is the same string
     * as the key in its table row.
     */
    public static final String OJDEPLOY_TARGET_DEVICE="OJDEPLOY_TARGET_DEVICE";
    /**
     * The last of the three target names; like the other two, it is stored with no formatting
     * syntax.
     */
    public static final String OJDEPLOY_TARGET_PACKAGE="OJDEPLOY_TARGET_PACKAGE";
    
    /**
     * This usage text uses {0} in its heading and in the example descriptions, and {1} only right
     * after "ojdeploy" in the two example commands. A caller therefore has to supply two arguments
     * to fill both slots. The text contains no apostrophes and no other braces, so MessageFormat
     * changes only the two placeholders. A literal brace or single quote added later would have to
     * be quoted, or MessageFormat would misread it.
     */
    public static final String OJDEPLOY_SIMULATOR_OR_DEVICE_OR_PACKAGE_USAGE="OJDEPLOY_SIMULATOR_OR_DEVICE_OR_PACKAGE_USAGE";
    /**
     * Unlike the other two usage texts, this one includes the -project argument. It has no
     * placeholders: its example names the deployToFeatureArchive command directly instead of using
     * {1}.
     */
    public static final String OJDEPLOY_FEATURE_ARCHIVE_USAGE="OJDEPLOY_FEATURE_ARCHIVE_USAGE";
    /**
     * This usage text also has no placeholders and spells out its command names in the examples.
     * Because it has no braces or apostrophes, passing it through MessageFormat with any arguments
     * returns it unchanged.
     */
    public static final String OJDEPLOY_TO_APPLICATION_ARCHIVE_USAGE="OJDEPLOY_TO_APPLICATION_ARCHIVE_USAGE";
}
