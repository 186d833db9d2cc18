// Stand-in for FlycoTabLayout's R8-renamed CustomTabEntity (q4.a_2): alias of the real interface.
package q4

typealias a_2 = com.flyco.tablayout.listener.CustomTabEntity
