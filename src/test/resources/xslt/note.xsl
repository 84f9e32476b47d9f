<?xml version="1.0"?>
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
<xsl:output method="text"/>
<xsl:template match="/note">To <xsl:value-of select="to"/>: <xsl:value-of select="body"/></xsl:template>
</xsl:stylesheet>
