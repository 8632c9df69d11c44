package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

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
    // Each transformation is weighed and kept within the bound, and the bound left is reduced by it.
    e_118.value = set$Weight$To$Anno_0_0.instance.invoke(context, factory.makeAppl(detect._consTransformation_3, h_118.value, factory.makeAppl(detect._consAddition_1, l_118.value), detect.constNil0));
    e_118.value = e_118.value == null ? null : bound$On$Weight_0_1.instance.invoke(context, e_118.value, n_195.value);
    IStrategoTerm bound = e_118.value == null ? null : subtract$Transformation$From$Bound_0_1.instance.invoke(context, e_118.value, n_195.value);
    if (bound == null) 
    {
      return null;
    }
    f_118.value = set$Weight$To$Anno_0_0.instance.invoke(context, factory.makeAppl(detect._consTransformation_3, h_118.value, factory.makeAppl(detect._consRemoval_1, i_118.value), detect.constNil0));
    f_118.value = f_118.value == null ? null : bound$On$Weight_0_1.instance.invoke(context, f_118.value, bound);
    bound = f_118.value == null ? null : subtract$Transformation$From$Bound_0_1.instance.invoke(context, f_118.value, bound);
    if (bound == null) 
    {
      return null;
    }
    g_118.value = derive$Transformation$List$Recursive_0_2.instance.invoke(context, factory.makeTuple(k_118.value, m_118.value), h_118.value, bound);
    IStrategoList rest = Term.checkListTail(g_118.value);
    // The candidate [addition, removal | rest] weighed and kept within the bound, then appended to
    // the input list.
    IStrategoTerm candidate = rest == null ? null : set$Weight$To$Anno_0_0.instance.invoke(context, factory.makeListCons(e_118.value, factory.makeListCons(f_118.value, rest)));
    candidate = candidate == null ? null : bound$On$Weight_0_1.instance.invoke(context, candidate, n_195.value);
    return candidate == null ? null : conc_0_0.instance.invoke(context, factory.makeTuple(the_term, factory.makeList(candidate)));
  }
}
