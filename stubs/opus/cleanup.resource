CLASS = support
DESCRIPTION = removes old work files
