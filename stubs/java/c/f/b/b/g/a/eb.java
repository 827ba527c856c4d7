// Stand-in for the unserved mobile ads SDK (obfuscated name): the adapter creator handed to rm2.
// Carries nothing.
package c.f.b.b.g.a;

public class eb {
}
