# Demo model: two periods of a sawtooth wave.
GCDemoSawtoothWave.func <- function(...)
  DemoData.func("GCDemoSawtoothWave", function(t) (2 * t) %% 1, ...)
