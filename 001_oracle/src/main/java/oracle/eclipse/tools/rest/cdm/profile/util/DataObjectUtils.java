package oracle.eclipse.tools.rest.cdm.profile.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.eclipse.tools.rest.cdm.profile.AttributeCDMProfileObject;
import oracle.eclipse.tools.rest.cdm.profile.CDMProfileObjectPropertyType;
import oracle.eclipse.tools.rest.cdm.profile.ComplexTypeCDMProfileObject;
import oracle.eclipse.tools.type.ComplexType;
import oracle.eclipse.tools.type.Type;
import oracle.eclipse.tools.type.UniqueIndex;
import oracle.maf.impl.cdm.dt.model.AttributeInfo;
import oracle.maf.impl.cdm.dt.model.DataObjectInfo;

/**
 * Utilities for data objects.
 */
public class DataObjectUtils {

	/**
	 * Holds only static members and is never instantiated.
	 */
	private DataObjectUtils() {
	}

	/**
	 * Database type for BINARY_DOUBLE
	 */
	public static final String DB_TYPE_BINARY_DOUBLE = "BINARY_DOUBLE"; //$NON-NLS-1$

	/**
	 * Database type for BINARY_FLOAT
	 */
	public static final String DB_TYPE_BINARY_FLOAT = "BINARY_FLOAT"; //$NON-NLS-1$

	/**
	 * Database type for BLOB
	 */
	public static final String DB_TYPE_BLOB = "BLOB"; //$NON-NLS-1$

	/**
	 * Database type for CHAR
	 */
	public static final String DB_TYPE_CHAR = "CHAR"; //$NON-NLS-1$

	/**
	 * Database type for CLOB
	 */
	public static final String DB_TYPE_CLOB = "CLOB"; //$NON-NLS-1$

	/**
	 * Database type for DATE
	 */
	public static final String DB_TYPE_DATE = "DATE"; //$NON-NLS-1$

	/**
	 * Database type for DOUBLE
	 */
	public static final String DB_TYPE_DOUBLE = "DOUBLE"; //$NON-NLS-1$

	/**
	 * Database type for FLOAT
	 */
	public static final String DB_TYPE_FLOAT = "FLOAT"; //$NON-NLS-1$

	/**
	 * Database type for INTEGER
	 */
	public static final String DB_TYPE_INTEGER = "INTEGER"; //$NON-NLS-1$

	/**
	 * Database type for LONG
	 */
	public static final String DB_TYPE_LONG = "LONG"; //$NON-NLS-1$

	/**
	 * Database type for NCHAR
	 */
	public static final String DB_TYPE_NCHAR = "NCHAR"; //$NON-NLS-1$

	/**
	 * Database type for NUMERIC
	 */
	public static final String DB_TYPE_NUMERIC = "NUMERIC"; //$NON-NLS-1$

	/**
	 * Database type for NVARCHAR2
	 */
	public static final String DB_TYPE_NVARCHAR2 = "NVARCHAR2"; //$NON-NLS-1$

	/**
	 * Database type for TEXT
	 */
	public static final String DB_TYPE_TEXT = "TEXT"; //$NON-NLS-1$

	/**
	 * Database type for TIME
	 */
	public static final String DB_TYPE_TIME = "TIME"; //$NON-NLS-1$

	/**
	 * Database type for TIMESTAMP
	 */
	public static final String DB_TYPE_TIMESTAMP = "TIMESTAMP"; //$NON-NLS-1$

	/**
	 * Database type for VARCHAR
	 */
	public static final String DB_TYPE_VARCHAR = "VARCHAR"; //$NON-NLS-1$

	/**
	 * Database type for VARCHAR2
	 */
	public static final String DB_TYPE_VARCHAR2 = "VARCHAR2"; //$NON-NLS-1$

	/**
	 * Primitive short
	 */
	public static final String JAVA_DOT_SHORT = "java.short"; //$NON-NLS-1$

	/**
	 * Primitive long
	 */
	public static final String JAVA_DOT_LONG = "java.long"; //$NON-NLS-1$

	/**
	 * Primitive int
	 */
	public static final String JAVA_DOT_INT = "java.int"; //$NON-NLS-1$

	/**
	 * Primitive float
	 */
	public static final String JAVA_DOT_FLOAT = "java.float"; //$NON-NLS-1$

	/**
	 * Primitive double
	 */
	public static final String JAVA_DOC_DOUBLE = "java.double"; //$NON-NLS-1$

	/**
	 * Primitive boolean
	 */
	public static final String JAVA_DOT_BOOLEAN = "java.boolean"; //$NON-NLS-1$

	/**
	 * Primitive byte
	 */
	public static final String JAVA_DOT_BYTE = "java.byte"; //$NON-NLS-1$

	/**
	 * Primitive char
	 */
	public static final String JAVA_DOT_CHAR = "java.char"; //$NON-NLS-1$

	/**
	 * java.lang.String
	 */
	public static final String JAVA_LANG_STRING = "java.lang.String"; //$NON-NLS-1$

	/**
	 * java.lang.Object
	 */
	public static final String JAVA_LANG_OBJECT = "java.lang.Object"; //$NON-NLS-1$

	/**
	 * java.math.BigDecimal
	 */
	public static final String JAVA_MATH_BIGDECIMAL = "java.math.BigDecimal"; //$NON-NLS-1$

	/**
	 * java.math.BigInteger
	 */
	public static final String JAVA_MATH_BIGINTEGER = "java.math.BigInteger"; //$NON-NLS-1$

	/**
	 * java.net.URI
	 */
	public static final String JAVA_NET_URI = "java.net.URI"; //$NON-NLS-1$

	/**
	 * java.time.LocalDate
	 */
	public static final String JAVA_TIME_LOCALDATE = "java.time.LocalDate"; //$NON-NLS-1$

	/**
	 * java.time.LocalDateTime
	 */
	public static final String JAVA_TIME_LOCALDATETIME = "java.time.LocalDateTime"; //$NON-NLS-1$

	/**
	 * java.time.LocalTime
	 */
	public static final String JAVA_TIME_LOCALTIME = "java.time.LocalTime"; //$NON-NLS-1$

	/**
	 * java.util.List
	 */
	public static final String JAVA_UTIL_LIST = "java.util.List"; //$NON-NLS-1$

	/**
	 * java.util.Map
	 */
	public static final String JAVA_UTIL_MAP = "java.util.Map"; //$NON-NLS-1$

	/**
	 * java.util.Date
	 */
	public static final String JAVA_UTIL_DATE = "java.util.Date"; //$NON-NLS-1$

	/**
	 * Java type names not listed here fall back to VARCHAR in getDefaultColumnDatatype. Boolean
	 * and char are stored as VARCHAR. All date and time types, LocalTime included, map to DATE.
	 * List, Map and Object map to BLOB.
	 */
	private static Map<String, String> javaTypeToDBType = new HashMap<>();

	static {
		javaTypeToDBType.put(JAVA_DOT_SHORT, DB_TYPE_NUMERIC);
		javaTypeToDBType.put(JAVA_DOT_LONG, DB_TYPE_NUMERIC);
		javaTypeToDBType.put(JAVA_DOT_INT, DB_TYPE_NUMERIC);
		javaTypeToDBType.put(JAVA_DOT_FLOAT, DB_TYPE_NUMERIC);
		javaTypeToDBType.put(JAVA_DOC_DOUBLE, DB_TYPE_NUMERIC);
		javaTypeToDBType.put(JAVA_DOT_BOOLEAN, DB_TYPE_VARCHAR);
		javaTypeToDBType.put(JAVA_DOT_BYTE, DB_TYPE_NUMERIC);
		javaTypeToDBType.put(JAVA_DOT_CHAR, DB_TYPE_VARCHAR);
		javaTypeToDBType.put(JAVA_LANG_STRING, DB_TYPE_VARCHAR);
		javaTypeToDBType.put(JAVA_LANG_OBJECT, DB_TYPE_BLOB);
		javaTypeToDBType.put(JAVA_MATH_BIGDECIMAL, DB_TYPE_NUMERIC);
		javaTypeToDBType.put(JAVA_MATH_BIGINTEGER, DB_TYPE_NUMERIC);
		javaTypeToDBType.put(JAVA_NET_URI, DB_TYPE_VARCHAR);
		javaTypeToDBType.put(JAVA_TIME_LOCALDATE, DB_TYPE_DATE);
		javaTypeToDBType.put(JAVA_TIME_LOCALDATETIME, DB_TYPE_DATE);
		javaTypeToDBType.put(JAVA_TIME_LOCALTIME, DB_TYPE_DATE);
		javaTypeToDBType.put(JAVA_UTIL_LIST, DB_TYPE_BLOB);
		javaTypeToDBType.put(JAVA_UTIL_MAP, DB_TYPE_BLOB);
		javaTypeToDBType.put(JAVA_UTIL_DATE, DB_TYPE_DATE);
	}

	/**
	 * Gets the default primary key for a
	 * {@link ComplexTypeCDMProfileObject}.
	 * 
	 * @param dataObject
	 *            the {@link ComplexTypeCDMProfileObject} to process
	 * @return the only possible key for the given data object, or
	 *         <CODE>null</CODE> if there is not exactly one
	 */
	public static UniqueIndex getDefaultPrimaryKey(ComplexTypeCDMProfileObject dataObject) {
		// Zero or several candidate keys both give null; only a single unique index is chosen
		// automatically. The list is computed twice, once for the size and once for the element.
		return getPossiblePrimaryKeys(dataObject).size() == 1 ? getPossiblePrimaryKeys(dataObject).get(0) : null;
	}

	/**
	 * Gets the possible primary keys for a {@link ComplexTypeCDMProfileObject}.
	 * 
	 * @param dataObject
	 *            the {@link ComplexTypeCDMProfileObject} to process
	 * @return primary keys for the given data object
	 */
	public static List<? extends UniqueIndex> getPossiblePrimaryKeys(ComplexTypeCDMProfileObject dataObject) {

		// The base object must be a Type or null; anything else fails the cast. A null base object
		// yields an empty list.
		return getPossiblePrimaryKeys((Type) dataObject.getBaseObject());
	}

	public static List<? extends UniqueIndex> getPossiblePrimaryKeys(Type type) {

		// Only complex types carry unique indexes; any other type, or null, gives an empty list.
		return type instanceof ComplexType ? ((ComplexType) type).getUniqueIndexes() : Collections.emptyList();
	}

	/**
	 * Determines if an attribute is part of a key.
	 * 
	 * @param attributeObject
	 *            the {@link AttributeCDMProfileObject} to check
	 * @return <CODE>true</CODE> if the attribute is part of a key,
	 *         <CODE>false</CODE> if not<BR>
	 */
	public static boolean isPartOfKey(AttributeCDMProfileObject attributeObject) {

		// A null attribute is never part of a key.
		if (attributeObject != null) {
			// The parent must be a ComplexTypeCDMProfileObject. The key comes from the profile's
			// primary key property, not from the default key.
			UniqueIndex uniqueIndex = CDMProfileObjectPropertyType.TYPE_PRIMARY_KEY
					.getValue((ComplexTypeCDMProfileObject) attributeObject.getParent());
			// Membership is tested on the attribute's base object, the same kind of object the
			// index lists. With no primary key set, the result is false.
			if (uniqueIndex != null && uniqueIndex.getAttributes().contains(attributeObject.getBaseObject())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Gets the default name of the database table for a
	 * {@link ComplexTypeCDMProfileObject}.
	 * 
	 * @param dataObject
	 *            the {@link ComplexTypeCDMProfileObject} to process
	 * @return the database table for the given complex type
	 */
	public static String getDefaultDatabaseTableName(ComplexTypeCDMProfileObject dataObject) {
		// The name is derived only from the Java class name.
		return DataObjectInfo.getTableName(dataObject.getJavaClassname());
	}

	/**
	 * Gets the default name of the database column for a
	 * {@link AttributeCDMProfileObject}.
	 * 
	 * @param attributeObject
	 *            the {@link AttributeCDMProfileObject} to process
	 * @return the database column name for the given attribute
	 */
	public static String getDefaultDatabaseColumnName(AttributeCDMProfileObject attributeObject) {
		// The name is derived only from the attribute's Java name.
		return AttributeInfo.getColumnName(attributeObject.getJavaName());
	}

	/**
	 * Gets the default datatypes for database columns.
	 * 
	 * @return a {@link List} of available datatypes for database columns
	 */
	public static List<String> getAvailableColumnDatatypes() {
		// A new fixed-size list is built on each call: elements can be replaced, but add or remove
		// throws UnsupportedOperationException. VARCHAR comes first, followed by the rest.
		return Arrays.asList(DB_TYPE_VARCHAR, DB_TYPE_VARCHAR2, DB_TYPE_BINARY_DOUBLE, DB_TYPE_BINARY_FLOAT,
				DB_TYPE_BLOB, DB_TYPE_CHAR, DB_TYPE_CLOB, DB_TYPE_DATE, DB_TYPE_DOUBLE, DB_TYPE_FLOAT, DB_TYPE_INTEGER,
				DB_TYPE_LONG, DB_TYPE_NCHAR, DB_TYPE_NUMERIC, DB_TYPE_NVARCHAR2, DB_TYPE_TEXT, DB_TYPE_TIME,
				DB_TYPE_TIMESTAMP);
	}

	/**
	 * Gets the default datatype for database columns for a given
	 * {@link AttributeCDMProfileObject}.
	 * 
	 * @param attributeObject
	 *            the {@link AttributeCDMProfileObject} to process
	 * @return the database datatype for the given attribute
	 */
	public static String getDefaultColumnDatatype(AttributeCDMProfileObject attributeObject) {

		// The lookup is an exact match against the keys above. For example, "java.int" gives
		// NUMERIC, and "java.lang.Integer" is unlisted and so gives VARCHAR.
		String dbType = javaTypeToDBType.get(attributeObject.getJavaType());
		return dbType == null ? DB_TYPE_VARCHAR : dbType;
	}

}
