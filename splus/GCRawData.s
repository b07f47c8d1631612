# Gene shaving of a tab-separated data file.
GCRawData.func <- function(nclst, percentToShave, nperm, gapTolerance, fname,
                           percentSupervision, classfile)
{
  X <- ReadMatrix.func(fname)
  cat("PK_MONITOR_READ_MATRIX", nrow(X), ncol(X), "\n")
  GeneShaving.func(X, nclst, percentToShave, nperm, gapTolerance,
                   percentSupervision, classfile)
}
