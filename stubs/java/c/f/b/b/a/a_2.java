// Stand-in for the unserved mobile ads SDK (obfuscated name): the error passed when an ad fails
// to show. Carries nothing.
package c.f.b.b.a;

public class a_2 {
}
