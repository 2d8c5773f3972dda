<?xml version="1.0" encoding="UTF-8"?>
<!--
  Turns the deployment copy of maf-application.xml into the Android resources the application
  reads: values/maf_strings.xml (the application name and the preference labels),
  xml/maf_preferences.xml (the application preferences as an Android preference screen) and
  values/maf_arrays.xml (the names and values of the list preferences). The files are written
  under XSL_PARAM_targetDirectoryPath, the file URL of the Android res folder.
-->
<xsl:stylesheet version="1.0"
                xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:adfmf="http://xmlns.oracle.com/adf/mf"
                xmlns:redirect="http://xml.apache.org/xalan/redirect"
                extension-element-prefixes="redirect"
                exclude-result-prefixes="adfmf">

  <xsl:param name="XSL_PARAM_targetDirectoryPath"/>
  <xsl:param name="XSL_PARAM_applicationPackage"/>

  <xsl:output method="xml" indent="yes" encoding="UTF-8"/>

  <!-- the res folder as a file path ending with a slash -->
  <xsl:variable name="resUrl">
    <xsl:choose>
      <xsl:when test="starts-with($XSL_PARAM_targetDirectoryPath, 'file://')">
        <xsl:value-of select="substring-after($XSL_PARAM_targetDirectoryPath, 'file://')"/>
      </xsl:when>
      <xsl:when test="starts-with($XSL_PARAM_targetDirectoryPath, 'file:')">
        <xsl:value-of select="substring-after($XSL_PARAM_targetDirectoryPath, 'file:')"/>
      </xsl:when>
      <xsl:otherwise>
        <xsl:value-of select="$XSL_PARAM_targetDirectoryPath"/>
      </xsl:otherwise>
    </xsl:choose>
  </xsl:variable>
  <xsl:variable name="resDir">
    <xsl:value-of select="$resUrl"/>
    <xsl:if test="substring($resUrl, string-length($resUrl)) != '/'">/</xsl:if>
  </xsl:variable>

  <xsl:variable name="app" select="/adfmf:application"/>
  <xsl:variable name="prefs" select="$app/adfmf:preferences//*[starts-with(local-name(), 'preference') and @id
                                     and local-name() != 'preferenceValue']"/>

  <xsl:template match="/">
    <redirect:write file="{$resDir}values/maf_strings.xml">
      <resources>
        <string name="app_name">
          <xsl:call-template name="escape">
            <xsl:with-param name="text">
              <xsl:choose>
                <xsl:when test="$app/adfmf:name"><xsl:value-of select="$app/adfmf:name"/></xsl:when>
                <xsl:when test="$app/@name"><xsl:value-of select="$app/@name"/></xsl:when>
                <xsl:otherwise><xsl:value-of select="$app/@id"/></xsl:otherwise>
              </xsl:choose>
            </xsl:with-param>
          </xsl:call-template>
        </string>
        <xsl:for-each select="$prefs">
          <string name="{concat('maf_pref_', generate-id(), '_label')}">
            <xsl:call-template name="escape">
              <xsl:with-param name="text">
                <xsl:choose>
                  <xsl:when test="@label"><xsl:value-of select="@label"/></xsl:when>
                  <xsl:otherwise><xsl:value-of select="@id"/></xsl:otherwise>
                </xsl:choose>
              </xsl:with-param>
            </xsl:call-template>
          </string>
        </xsl:for-each>
      </resources>
    </redirect:write>

    <redirect:write file="{$resDir}values/maf_arrays.xml">
      <resources>
        <xsl:for-each select="$prefs[local-name() = 'preferenceList']">
          <string-array name="{concat('maf_pref_', generate-id(), '_names')}">
            <xsl:for-each select="adfmf:preferenceValue">
              <item>
                <xsl:call-template name="escape">
                  <xsl:with-param name="text" select="@name"/>
                </xsl:call-template>
              </item>
            </xsl:for-each>
          </string-array>
          <string-array name="{concat('maf_pref_', generate-id(), '_values')}">
            <xsl:for-each select="adfmf:preferenceValue">
              <item>
                <xsl:call-template name="escape">
                  <xsl:with-param name="text" select="@value"/>
                </xsl:call-template>
              </item>
            </xsl:for-each>
          </string-array>
        </xsl:for-each>
      </resources>
    </redirect:write>

    <redirect:write file="{$resDir}xml/maf_preferences.xml">
      <PreferenceScreen xmlns:android="http://schemas.android.com/apk/res/android">
        <xsl:apply-templates select="$app/adfmf:preferences/*"/>
      </PreferenceScreen>
    </redirect:write>
  </xsl:template>

  <!-- the preference key: "application", the ids of the enclosing groups, the preference's id -->
  <xsl:template name="key">
    <xsl:text>application</xsl:text>
    <xsl:for-each select="ancestor-or-self::*[@id and ancestor::adfmf:preferences]">
      <xsl:text>.</xsl:text>
      <xsl:value-of select="@id"/>
    </xsl:for-each>
  </xsl:template>

  <xsl:template match="adfmf:preferenceGroup | adfmf:preferencePage"
                xmlns:android="http://schemas.android.com/apk/res/android">
    <PreferenceCategory android:title="@string/{concat('maf_pref_', generate-id(), '_label')}">
      <xsl:attribute name="android:key"><xsl:call-template name="key"/></xsl:attribute>
      <xsl:apply-templates select="*"/>
    </PreferenceCategory>
  </xsl:template>

  <xsl:template match="adfmf:preferenceBoolean" xmlns:android="http://schemas.android.com/apk/res/android">
    <CheckBoxPreference android:title="@string/{concat('maf_pref_', generate-id(), '_label')}">
      <xsl:attribute name="android:key"><xsl:call-template name="key"/></xsl:attribute>
      <xsl:if test="@default">
        <xsl:attribute name="android:defaultValue">
          <xsl:value-of select="@default = 'true'"/>
        </xsl:attribute>
      </xsl:if>
    </CheckBoxPreference>
  </xsl:template>

  <xsl:template match="adfmf:preferenceText | adfmf:preferenceNumber"
                xmlns:android="http://schemas.android.com/apk/res/android">
    <EditTextPreference android:title="@string/{concat('maf_pref_', generate-id(), '_label')}">
      <xsl:attribute name="android:key"><xsl:call-template name="key"/></xsl:attribute>
      <xsl:if test="@default">
        <xsl:attribute name="android:defaultValue"><xsl:value-of select="@default"/></xsl:attribute>
      </xsl:if>
      <xsl:if test="self::adfmf:preferenceNumber">
        <xsl:attribute name="android:inputType">number</xsl:attribute>
      </xsl:if>
      <xsl:if test="@secret = 'true'">
        <xsl:attribute name="android:inputType">textPassword</xsl:attribute>
      </xsl:if>
    </EditTextPreference>
  </xsl:template>

  <xsl:template match="adfmf:preferenceList" xmlns:android="http://schemas.android.com/apk/res/android">
    <ListPreference android:title="@string/{concat('maf_pref_', generate-id(), '_label')}"
                    android:entries="@array/{concat('maf_pref_', generate-id(), '_names')}"
                    android:entryValues="@array/{concat('maf_pref_', generate-id(), '_values')}">
      <xsl:attribute name="android:key"><xsl:call-template name="key"/></xsl:attribute>
      <xsl:if test="@default">
        <xsl:attribute name="android:defaultValue"><xsl:value-of select="@default"/></xsl:attribute>
      </xsl:if>
    </ListPreference>
  </xsl:template>

  <xsl:template match="*"/>

  <!-- Android resource text: a leading @ or ? and the quote characters are escaped -->
  <xsl:template name="escape">
    <xsl:param name="text"/>
    <xsl:variable name="t" select="string($text)"/>
    <xsl:if test="starts-with($t, '@') or starts-with($t, '?')">\</xsl:if>
    <xsl:call-template name="replace">
      <xsl:with-param name="text">
        <xsl:call-template name="replace">
          <xsl:with-param name="text" select="$t"/>
          <xsl:with-param name="from">'</xsl:with-param>
          <xsl:with-param name="to">\'</xsl:with-param>
        </xsl:call-template>
      </xsl:with-param>
      <xsl:with-param name="from">"</xsl:with-param>
      <xsl:with-param name="to">\"</xsl:with-param>
    </xsl:call-template>
  </xsl:template>

  <xsl:template name="replace">
    <xsl:param name="text"/>
    <xsl:param name="from"/>
    <xsl:param name="to"/>
    <xsl:choose>
      <xsl:when test="contains($text, $from)">
        <xsl:value-of select="substring-before($text, $from)"/>
        <xsl:value-of select="$to"/>
        <xsl:call-template name="replace">
          <xsl:with-param name="text" select="substring-after($text, $from)"/>
          <xsl:with-param name="from" select="$from"/>
          <xsl:with-param name="to" select="$to"/>
        </xsl:call-template>
      </xsl:when>
      <xsl:otherwise><xsl:value-of select="$text"/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>
</xsl:stylesheet>
