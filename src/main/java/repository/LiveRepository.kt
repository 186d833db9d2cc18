/*
 * An empty class that holds no state and defines no methods.
 */
package repository

class LiveRepository
