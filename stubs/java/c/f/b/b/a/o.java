// Stand-in for the unserved mobile ads SDK (obfuscated name): the error passed when an ad fails
// to load. Carries nothing; the stand-in hands out its public twin LoadAdError.
package c.f.b.b.a;

public class o {
}
