package oracle.adfmf.framework.dt.deploy.commonbuild;

import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.json.MafJsonObject;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.PatternFilter;
import oracle.ide.util.PatternFilters;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;

/**
 * This class writes out two categories of json config file objects. It writes out the Includes and the Excludes data elements.
 * This class pulls out the pattern array in both directions (includes and excludes) out of the jdeveloper deployment pattern set
 * objects, and then inserts them in the format needed into the json configuration object, together with the
 * optional globFrom and globTo data elements.
 */
public class PatternSetCreator
{

  private static final String _INCLUDE_PATTERN_FORMAT_SPEC = "%s/%s";
  private static final String _EXCLUDE_PATTERN_PREFIX = "**/";
  private static final String _EXCLUDE_PATTERN_FORMAT_SPEC =
    _EXCLUDE_PATTERN_PREFIX + "%s";

  private final String _projectRootDirName;
  private final String _patternSetRelPath;
  private final String _globToPattern;
  private final URL _contentSetRootDirUrl;
  private final PatternFilters _patternFilters;


  /**
   * Constructor for this class. The arguments are validated here so that members initialized in this
   * object are not null from the calling objects.
   * @param projectRootDirName the name of the project that the filter patterns are being applied to (for error reporting purposes)
   * @param contentSetRootDirUrl the root location for the files that are getting filtered in the pattern
   * @param patternSetRelPath the relative path of the overall pattern set
   * @param patternFilters the filter patterns within the pattern set that are getting added to the json configuration
   * @param globToPattern the name of the to glob for this pattern set
   */
  public PatternSetCreator(String projectRootDirName,
                           URL contentSetRootDirUrl,
                           String patternSetRelPath,
                           PatternFilters patternFilters,
                           String globToPattern)
  {
    super();
    // Only these three are checked; globToPattern may be null or empty, in which case no
    // globFrom/globTo entries are written.
    if ( ( null == patternFilters ) || ( null == contentSetRootDirUrl ) ||
         ( !ModelUtil.hasLength( projectRootDirName ) ) )
    {
      throw new IllegalArgumentException();
    }
    _projectRootDirName = projectRootDirName;
    _contentSetRootDirUrl = contentSetRootDirUrl;
    _patternSetRelPath = patternSetRelPath;
    _patternFilters = patternFilters;
    _globToPattern = globToPattern;

  }

  /**
   * Pulls the pattern set out of the patternFilters object contained in the PatternSetCreator, and writes out
   * json code to be placed into the destination json file
   * @return the MafJsonObject containing the json formatted pattern set content
   * @throws DeployException if the list of filter patterns is not available
   */
  public MafJsonObject createPatternSet()
    throws DeployException
  {
    // The result holds only keys that have data; with no patterns and no glob data it stays an
    // empty object.
    MafJsonObject currentJsonObj = new MafJsonObject();
    // extract the inclusion and exclusion filter patterns
    Optional<PatternFilter[]> patternFilterArray =
        Optional.ofNullable( _patternFilters.getFilters() );
    // throw an exception if the list of filter patterns is not available
    if ( !patternFilterArray.isPresent() )
    {
      // A null filter array is an error, but an empty array is not: it just yields no includes or
      // excludes.
      String errMsg =
          MobileResourceUtils.getMsg( "ADF-MBL-02064", URLFileSystem.getPlatformPathName( _contentSetRootDirUrl ),
                                      _projectRootDirName );
      throw new DeployException( errMsg );
    }
    // filter out the pattern data that we are interested in from the jdev deployment models
    List<String> includeFilterPatterns = Arrays.stream( patternFilterArray.get() )
      .filter( patternFilter -> patternFilter.isInclude() )
      .map( patternFilter -> patternFilter.getPattern() )
      .map( filterStr -> String.format( _INCLUDE_PATTERN_FORMAT_SPEC,
                                        _patternSetRelPath,
                                        filterStr ) )
      .collect( Collectors.toList() );
    /**
     * excludes are a special case for the "**" pattern:
     * every exclude pattern not already starting with "**" + "/" gets that prefix
     */
    List<String> excludeFilterPatterns = Arrays.stream( patternFilterArray.get() )
    .filter( patternFilter -> patternFilter.isExclude() )
    .map( patternFilter -> patternFilter.getPattern() )
    .map( filterStr -> {
      String fullPattern = filterStr;
      if (!fullPattern.startsWith( _EXCLUDE_PATTERN_PREFIX ))
      {
        fullPattern = String.format( _EXCLUDE_PATTERN_FORMAT_SPEC, filterStr );
      }
      return fullPattern;
      }
        )
    .collect( Collectors.toList() );
    // write out the included patterns
    _maybeAddFilters( currentJsonObj, ApplicationConfigJsonKey.INCLUDES,
                      includeFilterPatterns );
    // write out the excluded patterns
    _maybeAddFilters( currentJsonObj, ApplicationConfigJsonKey.EXCLUDES,
                      excludeFilterPatterns );
    // write out the globTo and globFrom data, only if they have length
    if ( ModelUtil.hasLength( _globToPattern ) &&
         ModelUtil.hasLength( _patternSetRelPath ) )
    {
      /**
       * transform the path from something like "Mobile/DroidDefault/PhoneMainMenu" into something like
       * "Mobile/DroidDefault/PhoneMainMenu/*"
       */
      String globFromPath = String.format( "%s/*", _patternSetRelPath );
      // globFrom and globTo are always written together or not at all.
      currentJsonObj.setStringKeyValueJsonObject(ApplicationConfigJsonKey.GLOBFROM, globFromPath );
      currentJsonObj.setStringKeyValueJsonObject(ApplicationConfigJsonKey.GLOBTO, _globToPattern );
    }
    return currentJsonObj;
  }

  /**
   * This method adds filter data into json object if the filter list is not empty
   * @param mafJsonObj the json destination object
   * @param filterType indicates whether the filter is includes or excludes
   * @param patternList the filter patterns
   */
  private void _maybeAddFilters(MafJsonObject mafJsonObj,
                                ApplicationConfigJsonKey filterType,
                                List<String> patternList)
  {
    // Empty lists are skipped so the json never holds an empty includes or excludes array.
    if ( false == patternList.isEmpty() )
    {
      mafJsonObj.setStringArrayValueJsonObject(filterType, patternList.toArray(new String[0] ) );
    }
  }
}
