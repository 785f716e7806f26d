CLASS = support
DESCRIPTION = stores finished exposures
