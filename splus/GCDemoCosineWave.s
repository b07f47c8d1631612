# Demo model: one period of a cosine wave.
GCDemoCosineWave.func <- function(...)
  DemoData.func("GCDemoCosineWave", function(t) cos(2 * pi * t), ...)
