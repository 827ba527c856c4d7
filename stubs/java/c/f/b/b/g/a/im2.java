// Stand-in for the unserved mobile ads SDK (obfuscated name): the client that rm2 builds native ad
// loaders with (vm2.a.c). Carries nothing.
package c.f.b.b.g.a;

public class im2 {
}
