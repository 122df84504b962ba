/*
 * Stand-in for the parcelled manager state of androidx.fragment that no registry serves under this
 * name: the fields o to v that kind 20 of ParcelCreatorFactory fills.
 */
package androidx.fragment.app;

import java.util.ArrayList;

public final class D_2 {
    public ArrayList<String> o;
    public ArrayList<String> p;
    public b_2[] q;
    public int r;
    public String s;
    public ArrayList<String> t;
    public ArrayList<c_2> u;
    public ArrayList<z> v;
}
