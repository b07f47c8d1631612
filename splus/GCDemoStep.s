# Demo model: a step halfway through the samples.
GCDemoStep.func <- function(...)
  DemoData.func("GCDemoStep", function(t) as.numeric(t > 0.5), ...)
