// Stand-in for the unserved mobile ads SDK (obfuscated name): the ad request builder; d holds the
// test device ids, which the stand-in does not use.
package c.f.b.b.g.a;

import java.util.ArrayList;
import java.util.List;

public class jp2 {
    public final List<String> d = new ArrayList<>();
}
