// Stand-in for kotlin-reflect's Name under a renamed package (names), named by model.descriptors.
package names

interface Name
