// Stand-in for the unserved mobile ads SDK (obfuscated name): the video options held by the
// native ad options. Carries nothing.
package c.f.b.b.a;

public class u {
}
