CLASS = science
DESCRIPTION = calibrates exposures
