CLASS = science
DESCRIPTION = reads new exposures
