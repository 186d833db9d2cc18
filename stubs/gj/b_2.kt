// Stand-in for an R8-renamed UI library type (gj), not served by any registry: the source that reports slide offsets to gj.d_2.
package gj

interface b_2
