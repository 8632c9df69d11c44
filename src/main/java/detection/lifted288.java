package detection;

import org.spoofax.interpreter.terms.IStrategoList;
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
    return append(context, the_term, d_118.value, n_195.value);
  }

  /** The transformation weighed, or null when its weight is not above bound. */
  static IStrategoTerm weighed(Context context, IStrategoTerm transformation, IStrategoTerm bound) 
  {
    transformation = set$Weight$To$Anno_0_0.instance.invoke(context, transformation);
    return transformation == null ? null : bound$On$Weight_0_1.instance.invoke(context, transformation, bound);
  }

  /** The candidates with candidate appended, weighed; null when it is not within bound. */
  static IStrategoTerm append(Context context, IStrategoTerm candidates, IStrategoTerm candidate, IStrategoTerm bound) 
  {
    candidate = candidate == null ? null : weighed(context, candidate, bound);
    if (candidate == null || candidates.getTermType() != IStrategoTerm.LIST) 
    {
      return null;
    }
    return conc_0_0.instance.invoke(context, context.getFactory().makeTuple(candidates, context.getFactory().makeList(candidate)));
  }

  /** Transformation(path, operation(x), []) weighed, or null when it is not within bound. */
  static IStrategoTerm transformation(Context context, IStrategoTerm path, IStrategoTerm operation, IStrategoTerm bound) 
  {
    ITermFactory factory = context.getFactory();
    return weighed(context, factory.makeAppl(detect._consTransformation_3, path, operation, detect.constNil0), bound);
  }

  /** [first | rest], or null when rest is not a list. */
  static IStrategoTerm cons(Context context, IStrategoTerm first, IStrategoTerm rest) 
  {
    return rest != null && rest.getTermType() == IStrategoTerm.LIST ? context.getFactory().makeListCons(first, (IStrategoList) rest) : null;
  }
}
