package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The alternative that drops the left head for differing list heads x (i_118) and y (l_118):
 * removes x at the index path h_118, then derives (k_118, [y | m_118]) at the path m_195 of the
 * last aligned element, within what the bound n_195 leaves. Binds j_118 to the removal, n_118 to
 * the rest, o_118 to the candidate, and appends the candidate to the input list. Fails when a part
 * fails or is not within the bound.
 */
final class lifted291 extends Strategy 
{ 
  TermReference h_118;

  TermReference i_118;

  TermReference n_195;

  TermReference k_118;

  TermReference l_118;

  TermReference m_118;

  TermReference m_195;

  TermReference j_118;

  TermReference n_118;

  TermReference o_118;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    ITermFactory factory = context.getFactory();
    j_118.value = lifted288.transformation(context, h_118.value, factory.makeAppl(detect._consRemoval_1, i_118.value), n_195.value);
    IStrategoTerm bound = j_118.value == null ? null : subtract$Transformation$From$Bound_0_1.instance.invoke(context, j_118.value, n_195.value);
    IStrategoTerm right = lifted288.cons(context, l_118.value, m_118.value);
    if (bound == null || right == null) 
    {
      return null;
    }
    n_118.value = derive$Transformation$List$Recursive_0_2.instance.invoke(context, factory.makeTuple(k_118.value, right), m_195.value, bound);
    o_118.value = lifted288.cons(context, j_118.value, n_118.value);
    return lifted288.append(context, the_term, o_118.value, n_195.value);
  }
}
