# Graphics of the analysis. The Java side closes the device with dev.off() at the end.

InitGraphics.func <- function()
{
  pdf(file = paste(GCoutput, "geneclust.pdf", sep = "/"))
}

PlotGenes.func <- function(hc)
{
  plot(hc, main = "Genes of the extracted clusters", xlab = "", sub = "")
}

PlotSamples.func <- function(hc)
{
  plot(hc, main = "Samples", xlab = "", sub = "")
}
