# Demo model: an exponential decay across the samples.
GCDemoExponential.func <- function(...)
  DemoData.func("GCDemoExponential", function(t) exp(-4 * t), ...)
