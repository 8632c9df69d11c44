package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * The consume alternative for differing list heads x (i_118) and y (l_118): derives (x, y) at the
 * consume path z_117, then the tails (k_118, m_118) at the index path h_118 within what the bound
 * n_195 leaves. Binds a_118 to the heads' transformations, b_118 to the tails', d_118 to the
 * candidate, and appends the candidate to the input list. Fails when a part fails or the candidate
 * is not within the bound.
 */
final class lifted288 extends Strategy 
{ 
  TermReference i_118;

  TermReference l_118;

  TermReference z_117;

  TermReference n_195;

  TermReference k_118;

  TermReference m_118;

  TermReference h_118;

  TermReference a_118;

  TermReference d_118;

  TermReference b_118;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    ITermFactory factory = context.getFactory();
    a_118.value = derive$Transformation_0_2.instance.invoke(context, factory.makeTuple(i_118.value, l_118.value), z_117.value, n_195.value);
    IStrategoTerm bound = a_118.value == null ? null : subtract$Transformation$From$Bound_0_1.instance.invoke(context, a_118.value, n_195.value);
    if (bound == null) 
    {
      return null;
    }
    b_118.value = derive$Transformation$List$Recursive_0_2.instance.invoke(context, factory.makeTuple(k_118.value, m_118.value), h_118.value, bound);
    if (b_118.value == null) 
    {
      return null;
    }
    d_118.value = conc_0_0.instance.invoke(context, factory.makeTuple(a_118.value, b_118.value));
    // The candidate weighed and kept within the bound, then appended to the input list.
    IStrategoTerm candidate = d_118.value == null ? null : set$Weight$To$Anno_0_0.instance.invoke(context, d_118.value);
    candidate = candidate == null ? null : bound$On$Weight_0_1.instance.invoke(context, candidate, n_195.value);
    return candidate == null ? null : conc_0_0.instance.invoke(context, factory.makeTuple(the_term, factory.makeList(candidate)));
  }
}
