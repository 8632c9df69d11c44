/*
 * Applies a transformation term to upd. A Transformation node runs its operation at its locator
 * through transform_0_2. A Concatenation or non-empty list applies its parts left to right, each
 * result feeding the next, and an empty list returns upd unchanged. While a Transformation runs,
 * upd carries the const14 identifier annotation, which is stripped from the result afterwards. Any
 * other term fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_1 extends Strategy 
{ 
  public static transform_0_1 instance = new transform_0_1();


  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm upd)
  {
    ITermFactory factory = context.getFactory();

    IStrategoTerm original = null;
    IStrategoTerm locator = null;
    IStrategoTerm operation = null;
    IStrategoTerm annotated = null;
    IStrategoTerm first = null;
    IStrategoTerm rest = null;
    IStrategoTerm intermediate = null;
    context.push("transform_0_1");
    original = term;

    // Only the first two of the three subterms are read; if any step of this branch fails, control
    // falls through to the list and Concatenation handling with the original term.
    if(term.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
    {
      locator = term.getSubterm(0);
      operation = term.getSubterm(1);
      {
        // The annotation goes on before the operation runs and is removed from whatever the
        // operation returns.
        term = annotate_identifier_0_1.instance.invoke(context, upd, detect.const14);
        if(term != null)
        {
          annotated = term;
          term = transform_0_2.instance.invoke(context, operation, annotated, locator);
          if(term == null)
          {
            // When the operation fails, errf_0_1 reports it with detect.const15 and fails, which
            // fails this alternative.
            term = errf_0_1.instance.invoke(context, operation, detect.const15);
          }
          if(term != null)
          {
            term = remove_identifier_annotation_0_1.instance.invoke(context, term, detect.const14);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }

    term = original;
    if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
    {
      // a non-empty list is handled as a Concatenation of its head and tail
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        first = ((IStrategoList)term).head();
        rest = ((IStrategoList)term).tail();
        term = factory.makeAppl(detect._consConcatenation_2, new IStrategoTerm[]{first, rest});
        term = invoke(context, term, upd);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
        // If the Concatenation built from a list fails, the list itself is not a Concatenation, so
        // the check below fails the call.
        term = original;
      }

      if(term.getTermType() != IStrategoTerm.APPL || detect._consConcatenation_2 != ((IStrategoAppl)term).getConstructor())
      {
        context.popOnFailure();
        return null;
      }

      first = term.getSubterm(0);
      rest = term.getSubterm(1);
      term = invoke(context, first, upd);
      if(term == null)
      {
        // A failed part is reported through errf_0_1, which fails, and so fails the call.
        term = errf_0_1.instance.invoke(context, first, detect.const15);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      intermediate = term;
      // The first part's result becomes the upd for the rest: [t1, t2] applies t1 to upd and then
      // t2 to that result, and an empty rest returns the intermediate unchanged.
      term = invoke(context, rest, intermediate);
      if(term == null)
      {
        term = errf_0_1.instance.invoke(context, rest, detect.const15);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    else
    {
      // An empty list is the identity transformation.
      term = upd;
    }
    context.popOnSuccess();
    return term;
  }
}
