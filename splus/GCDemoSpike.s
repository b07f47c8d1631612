# Demo model: a spike at the middle sample.
GCDemoSpike.func <- function(...)
  DemoData.func("GCDemoSpike", function(t) as.numeric(seq(along = t) == ceiling(length(t) / 2)), ...)
