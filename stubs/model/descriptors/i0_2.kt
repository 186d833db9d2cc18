// Stand-in for kotlin-reflect's R8-renamed descriptor type model.descriptors.i0_2, the base of sdk.StoreProvider.
package model.descriptors

interface i0_2
