package oracle.adfmf.framework.dt.preferences.formfactors;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * @class FormFactorsConstants
 * Helper class holding constants for use in various panels holding deployment form factor information.
 * 
 */
public final class FormFactorsConstants
{
    /*
     * Holds the number of pixels that layout containers should leave between panels.
     */
    public static final int LAYOUT_GAP_SIZE = 4;
    /**
     * The order is relied on: Orientation uses index 0 for portrait and index 1 for landscape.
     */
    private static final String[] ORIENTATIONS = new String[] { "Portrait", "Landscape" };
    /*
     * Holds the table column name for the default column.
     */
    public static final String PROPERTY_IS_DEFAULT = "Default";
    /*
     * Holds the table column name for the name property column.
     */
    public static final String PROPERTY_NAME = "Name";
    /*
     * Holds the table column name for the Default orientation property column.
     */
    public static final String PROPERTY_ORIENTATION = "Default Orientation";
    /*
     * Holds the table column name for the Resolution Width property column.
     */
    public static final String PROPERTY_RESOLUTION_WIDTH = "Resolution Width";
    /*
     * Holds the table column name for the Resolution Height property column.
     */
    public static final String PROPERTY_RESOLUTION_HEIGHT = "Resolution Height";
    /*
     * Holds the table column name for the Scale Factor property column.
     */
    public static final String PROPERTY_SCALE_FACTOR = "Scale Factor";
    /*
     * Holds the table column name for the Platform property column.
     */
    public static final String PROPERTY_PLATFORM = "Platform";
    /*
     * Holds the platform Name for the iOS platform property column.
     */
    public static final String IOS = "iOS";
    /*
     * Holds the platform Name for the Android platform property column.
     */
    public static final String ANDROID = "Android";
    /*
     * Holds the model Name for the iPhone model property column.
     */
    public static final String IPHONE = "iPhone";
    /*
     * Holds the model Name for the iPad model property column.
     */
    public static final String IPAD = "iPad";
    /*
     * Holds the table column name for the Model property column.
     */
    public static final String PROPERTY_MODEL = "Model";
    /**
     * getPlatforms returns a copy of this array, so callers cannot reorder it.
     */
    private static final String[] PLATFORMS = { IOS, ANDROID };
    private static final Map<String, String[]> PLATFORM_MODELS;
    private static final String[] CUSTOM_PROPERTY_NAMES = 
        new String[] { "Supports Camera", "Supports GPS", "Supports Accelerometer" };
    private static final String[] CUSTOM_PROPERTY_VALUES = new String[] { "true", "false" };

    /**
     * Only iOS has models. Every other platform, Android included, gets an empty model list.
     */
    static
    {
        final Map<String, String[]> platformModelsMap = new HashMap<String, String[]>();
        platformModelsMap.put(IOS, new String[] { IPAD, IPHONE });
        PLATFORM_MODELS = Collections.unmodifiableMap(platformModelsMap);
    }

    /**
     * Column order matches the declaration order of MasterTableColumns. Exactly one row is marked
     * "true" as the default. Every width and height is positive and every scale lies in (0, 3.0],
     * so all rows pass isResolutionValid and isScaleValid.
     */
    private static final String[][] DEFAULT_FORM_FACTORS = 
            new String[][] {
                            // DEFAULT, NAME, PLATFORM, MODEL, DEFAULT ORIENTATION, RESOLUTION WIDTH, RESOLUTION HEIGHT, SCALE FACTOR
                            { "true", "Android Low", ANDROID, "", "Portrait", "240", "400", "1.0" },
                            { "false", "Android Medium", ANDROID, "", "Portrait", "320", "480", "1.0" },
                            { "false", "Android High", ANDROID, "", "Portrait", "480", "800", "1.5" },
                            { "false", "Android Extra Large", ANDROID, "", "Landscape", "1280", "800", "2.0" },
                            { "false", "iPhone Retina (3.5 inch)", IOS, IPHONE, "Portrait", "640", "960", "2.0" },
                            { "false", "iPhone Retina (4.0 inch)", IOS, IPHONE, "Portrait", "640", "1136", "2.0" },
                            { "false", "iPhone Retina (4.7 inch)", IOS, IPHONE, "Portrait", "750", "1334", "2.0" },
                            { "false", "iPhone Retina (5.5 inch)", IOS, IPHONE, "Portrait", "1080", "1920", "3.0" },
                            { "false", "iPad Non-Retina", IOS, IPAD, "Landscape", "1024", "768", "1.0" },
                            { "false", "iPad Retina", IOS, IPAD, "Landscape", "2048", "1536", "2.0" } };

    /**
     * Returns the default form factors.
     * @return the default form factors.
     */
    public static String[][] getDefaultFormFactors()
    {
        // The clone is shallow: the row arrays are shared. Callers must not write into a row, or
        // they change the defaults for every later call.
        return DEFAULT_FORM_FACTORS.clone();
    }


    public static String[] getOrientations()
    {
        return ORIENTATIONS.clone();
    }

    public static String[] getCustomPropertyNames()
    {
        return CUSTOM_PROPERTY_NAMES.clone();
    }

    public static String[] getCustomPropertyValues()
    {
        return CUSTOM_PROPERTY_VALUES.clone();
    }

    /**
     * @enum MasterTableColumns
     * Provides the information for the column headers, including which columns are required, as well as
     * the default sort order for the table of form factors.
     */
    public static enum MasterTableColumns
    {
        /**
         * Declaration order defines the column index used by isRequiredField, from 0 (DEFAULT) to
         * 7 (SCALE_FACTOR).
         */
        DEFAULT(PROPERTY_IS_DEFAULT),
        NAME(PROPERTY_NAME),
        PLATFORM(PROPERTY_PLATFORM),
        MODEL(PROPERTY_MODEL),
        DEFAULT_ORIENTATION(PROPERTY_ORIENTATION), 
        RESOLUTION_WIDTH(PROPERTY_RESOLUTION_WIDTH), 
        RESOLUTION_HEIGHT(PROPERTY_RESOLUTION_HEIGHT), 
        SCALE_FACTOR(PROPERTY_SCALE_FACTOR);

        private String m_columnName;

        private MasterTableColumns(String name)
        {
            m_columnName = name;
        }

        public String getColumnName()
        {
            return m_columnName;
        }

        public boolean isRequired()
        {
            // Columns are compared by name. Default, Model and Default Orientation may be left
            // empty; every other column must be filled.
            if (m_columnName.equals(MasterTableColumns.DEFAULT_ORIENTATION.getColumnName()) ||
                m_columnName.equals(MasterTableColumns.DEFAULT.getColumnName()) ||
                m_columnName.equals(MasterTableColumns.MODEL.getColumnName()))
            {
                return false;
            }
            else
            {
                return true;
            }
        }
    }

    public static enum Orientation
    {
        /**
         * Relies on the order of ORIENTATIONS.
         */
        PORTRAIT(ORIENTATIONS[0]), LANDSCAPE(ORIENTATIONS[1]);

        private String m_orientation;

        private Orientation(String orientation)
        {
            m_orientation = orientation;
        }

        public String getOrientation()
        {
            return m_orientation;
        }
    }

    public static String[] getPlatformModels(String platform)
    {
        // A null or unknown platform yields a new empty array, never null.
        if (PLATFORM_MODELS.containsKey(platform))
        {
            return PLATFORM_MODELS.get(platform);
        }

        return new String[0];
    }

    public static String[] getPlatforms()
    {
        return PLATFORMS.clone();
    }

    public static boolean isRequiredField(int colIndex)
    {
        // colIndex must be a model index from 0 to 7; anything else throws
        // ArrayIndexOutOfBoundsException. For example, 3 is MODEL, which gives false.
        return MasterTableColumns.values()[colIndex].isRequired();
    }

    /**
     * Defines whether the string has any non-whitespace values;
     * e.g., returns false if the value is "", " ", or null
     * returns true for all other strings
     * 
     * @param propertyValue String
     * @return bool
     */
    public static boolean isValueSet(String propertyValue)
    {
        if (propertyValue == null || propertyValue.trim().isEmpty())
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Specifies whether the string is NOT null, is convertible to
     * a double, and is greater than 0.0 and at most 3.0.
     * 
     * @param value String
     * @return
     */
    public static boolean isScaleValid(String value)
    {
        // Null and blank values are rejected before parsing.
        if (isValueSet(value) == false)
        {
            return false;
        }

        double number = 0.0;
        try
        {
            number = Double.parseDouble(value);
        }
        catch (Exception e)
        {
            return false;
        }

        //do we have a max value or do we actually need the upper bound?
        if (number <= 0 || number > 3.0)
        {
            return false;
        }

        return true;
    }

    /**
     * Specifies whether the string is NOT null, is convertible to
     * an int, and is greater than 0
     * 
     * @param value String
     * @return boolean 
     */
    public static boolean isResolutionValid(String value)
    {
        if (isValueSet(value) == false)
        {
            return false;
        }

        int number = 0;
        try
        {
            // parseInt does not trim, so " 320" fails here even though isValueSet accepts it.
            // Values such as "320.0" or values beyond the int range also fail.
            number = Integer.parseInt(value);
        }
        catch (Exception e)
        {
            return false;
        }

        //add a max value?
        if (number <= 0)
        {
            return false;
        }

        return true;
    }
}
