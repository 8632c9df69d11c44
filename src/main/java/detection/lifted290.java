package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The replace alternative for differing list heads x (i_118) and y (l_118): adds y after x and
 * removes x, both at the index path h_118, then derives the tails (k_118, m_118) at h_118, each
 * within what the bound n_195 leaves. Binds e_118 to the addition, f_118 to the removal, g_118 to
 * the tails' transformations, and appends the candidate to the input list. Fails when a part
 * fails or is not within the bound.
 */
final class lifted290 extends Strategy 
{ 
  TermReference l_118;

  TermReference n_195;

  TermReference i_118;

  TermReference k_118;

  TermReference m_118;

  TermReference h_118;

  TermReference e_118;

  TermReference f_118;

  TermReference g_118;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    ITermFactory factory = context.getFactory();
    e_118.value = lifted288.transformation(context, h_118.value, factory.makeAppl(detect._consAddition_1, l_118.value), n_195.value);
    IStrategoTerm bound = e_118.value == null ? null : subtract$Transformation$From$Bound_0_1.instance.invoke(context, e_118.value, n_195.value);
    f_118.value = bound == null ? null : lifted288.transformation(context, h_118.value, factory.makeAppl(detect._consRemoval_1, i_118.value), bound);
    bound = f_118.value == null ? null : subtract$Transformation$From$Bound_0_1.instance.invoke(context, f_118.value, bound);
    if (bound == null) 
    {
      return null;
    }
    g_118.value = derive$Transformation$List$Recursive_0_2.instance.invoke(context, factory.makeTuple(k_118.value, m_118.value), h_118.value, bound);
    IStrategoTerm candidate = lifted288.cons(context, e_118.value, lifted288.cons(context, f_118.value, g_118.value));
    return lifted288.append(context, the_term, candidate, n_195.value);
  }
}
