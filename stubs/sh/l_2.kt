// Stand-in for kotlin-reflect's R8-renamed store type sh.l_2, which sdk.StoreProvider hands out.
package sh

interface l_2
