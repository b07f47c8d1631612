# Profile of the S-Plus stand-in (stubs/splus): S-Plus's dyn.open on top of R's dyn.load.
dyn.open <- function(file, ...) invisible(dyn.load(normalizePath(file)))
