<?xml version="1.0" encoding="UTF-8"?>
<!--
  Writes the iOS string resources of the application into the Xcode project's Strings folder
  (XSL_PARAM_TargetDirectoryPath): en.lproj/InfoPlist.strings with the bundle display name taken
  from maf-application.xml. The other parameters (feature XLIFF locations) are accepted and unused.
  Files are written with the XSLTC output extension, which takes a file path.
-->
<xsl:stylesheet version="1.0"
                xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:xsltc="http://xml.apache.org/xalan/xsltc"
                extension-element-prefixes="xsltc">
  <xsl:output method="text" encoding="UTF-8"/>

  <xsl:param name="XSL_PARAM_TargetDirectoryPath"/>
  <xsl:param name="XSL_PARAM_FeatureXmlRelativePathInFAR"/>
  <xsl:param name="XSL_PARAM_ApplicationXliffBasePath"/>
  <xsl:param name="XSL_PARAM_FeatureArchiveUrlNodeSet"/>

  <xsl:variable name="targetDir">
    <xsl:choose>
      <xsl:when test="starts-with($XSL_PARAM_TargetDirectoryPath, 'file:')">
        <xsl:value-of select="substring-after($XSL_PARAM_TargetDirectoryPath, 'file:')"/>
      </xsl:when>
      <xsl:otherwise><xsl:value-of select="$XSL_PARAM_TargetDirectoryPath"/></xsl:otherwise>
    </xsl:choose>
  </xsl:variable>

  <xsl:template match="/">
    <xsl:variable name="name" select="/*[local-name()='application']/@name"/>
    <xsltc:output file="{$targetDir}en.lproj/InfoPlist.strings">
      <xsl:text>CFBundleDisplayName = "</xsl:text>
      <xsl:value-of select="$name"/>
      <xsl:text>";&#10;CFBundleName = "</xsl:text>
      <xsl:value-of select="$name"/>
      <xsl:text>";&#10;</xsl:text>
    </xsltc:output>
  </xsl:template>
</xsl:stylesheet>
