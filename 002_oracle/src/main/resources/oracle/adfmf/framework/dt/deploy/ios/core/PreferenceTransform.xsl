<?xml version="1.0" encoding="UTF-8"?>
<!--
  Writes the iOS Settings.bundle Root.plist (into XSL_PARAM_SettingsBundleFolderPath) from the
  preferences of maf-application.xml. The feature archive parameters are accepted and unused: the
  JDK's XSLTC cannot read a DOM node list parameter as a node-set.
  Groups become group specifiers; boolean, text, number and list preferences become toggle, text
  field and multi value specifiers. Keys are "application." followed by the ids.
  Files are written with the XSLTC output extension, which takes a file path.
-->
<xsl:stylesheet version="1.0"
                xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:xsltc="http://xml.apache.org/xalan/xsltc"
                extension-element-prefixes="xsltc">
  <xsl:output method="xml" encoding="UTF-8" indent="yes"/>

  <xsl:param name="XSL_PARAM_SettingsBundleFolderPath"/>
  <xsl:param name="XSL_PARAM_FeatureXmlRelativePathInFAR"/>
  <xsl:param name="XSL_PARAM_FeatureArchiveUrlNodeSet"/>

  <xsl:variable name="bundleDir">
    <xsl:choose>
      <xsl:when test="starts-with($XSL_PARAM_SettingsBundleFolderPath, 'file:')">
        <xsl:value-of select="substring-after($XSL_PARAM_SettingsBundleFolderPath, 'file:')"/>
      </xsl:when>
      <xsl:otherwise><xsl:value-of select="$XSL_PARAM_SettingsBundleFolderPath"/></xsl:otherwise>
    </xsl:choose>
  </xsl:variable>

  <xsl:template match="/">
    <xsltc:output file="{$bundleDir}Root.plist">
      <plist version="1.0">
        <dict>
          <key>PreferenceSpecifiers</key>
          <array>
            <xsl:apply-templates select="/*/*[local-name()='preferences']/*" mode="pref">
              <xsl:with-param name="prefix" select="'application'"/>
            </xsl:apply-templates>
          </array>
        </dict>
      </plist>
    </xsltc:output>
  </xsl:template>

  <xsl:template match="*[local-name()='preferenceGroup' or local-name()='preferencePage']" mode="pref">
    <xsl:param name="prefix"/>
    <dict>
      <key>Type</key><string>PSGroupSpecifier</string>
      <key>Title</key><string><xsl:value-of select="@label"/></string>
    </dict>
    <xsl:apply-templates select="*" mode="pref">
      <xsl:with-param name="prefix" select="concat($prefix, '.', @id)"/>
    </xsl:apply-templates>
  </xsl:template>

  <xsl:template match="*[local-name()='preferenceBoolean']" mode="pref">
    <xsl:param name="prefix"/>
    <dict>
      <key>Type</key><string>PSToggleSwitchSpecifier</string>
      <key>Title</key><string><xsl:value-of select="@label"/></string>
      <key>Key</key><string><xsl:value-of select="concat($prefix, '.', @id)"/></string>
      <key>DefaultValue</key>
      <xsl:choose>
        <xsl:when test="@default = 'true'"><true/></xsl:when>
        <xsl:otherwise><false/></xsl:otherwise>
      </xsl:choose>
    </dict>
  </xsl:template>

  <xsl:template match="*[local-name()='preferenceText' or local-name()='preferenceNumber']" mode="pref">
    <xsl:param name="prefix"/>
    <dict>
      <key>Type</key><string>PSTextFieldSpecifier</string>
      <key>Title</key><string><xsl:value-of select="@label"/></string>
      <key>Key</key><string><xsl:value-of select="concat($prefix, '.', @id)"/></string>
      <key>DefaultValue</key><string><xsl:value-of select="@default"/></string>
      <xsl:if test="@secret = 'true'"><key>IsSecure</key><true/></xsl:if>
      <xsl:if test="local-name()='preferenceNumber'"><key>KeyboardType</key><string>NumberPad</string></xsl:if>
    </dict>
  </xsl:template>

  <xsl:template match="*[local-name()='preferenceList']" mode="pref">
    <xsl:param name="prefix"/>
    <dict>
      <key>Type</key><string>PSMultiValueSpecifier</string>
      <key>Title</key><string><xsl:value-of select="@label"/></string>
      <key>Key</key><string><xsl:value-of select="concat($prefix, '.', @id)"/></string>
      <key>DefaultValue</key><string><xsl:value-of select="@default"/></string>
      <key>Titles</key>
      <array>
        <xsl:for-each select="*[local-name()='preferenceValue']"><string><xsl:value-of select="@name"/></string></xsl:for-each>
      </array>
      <key>Values</key>
      <array>
        <xsl:for-each select="*[local-name()='preferenceValue']"><string><xsl:value-of select="@value"/></string></xsl:for-each>
      </array>
    </dict>
  </xsl:template>

  <xsl:template match="*" mode="pref"/>
</xsl:stylesheet>
