/*
 * Applies one edit operation to upd at locator loc, choosing the action by the operation's
 * constructor. Identity returns upd. Addition, Removal and Substitution delegate to
 * add$At$Locator_0_2, remove$At$Locator_0_1 and substitute$At$Locator_0_2. Move is rewritten into
 * an Addition at loc followed by a Removal at its path. Any other term, or a failing delegate,
 * fails the call.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_2 extends Strategy 
{ 
  public static transform_0_2 instance = new transform_0_2();


  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm upd, IStrategoTerm loc)
  {
    ITermFactory factory = context.getFactory();

    context.push("transform_0_2");
    IStrategoTerm original = term;
    IStrategoTerm path = null;

    IStrategoConstructor cons = null;
    if(term.getTermType() == IStrategoTerm.APPL)
    {
      cons = ((IStrategoAppl)term).getConstructor();
    }

    // A non-application leaves cons null, so it matches no case and fails at the Move check.
    if(cons == detect._consIdentity_0)
    {
      term  = upd;
    }
    else
    {
      if(cons == detect._consAddition_1)
      {
        term = term.getSubterm(0);
        // The argument of Addition is passed as the node to add at loc.
        term = add$At$Locator_0_2.instance.invoke(context, upd, loc, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
        term = original;
      }
      if(cons == detect._consRemoval_0)
      {
        term = remove$At$Locator_0_1.instance.invoke(context, upd, loc);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
        term = original;
      }
      if(cons == detect._consSubstitution_1)
      {
        term = term.getSubterm(0);
        term = substitute$At$Locator_0_2.instance.invoke(context, upd, loc, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
        term = original;
      }
      if(cons != detect._consMove_1)
      {
        context.popOnFailure();
        return null;
      }
      // a move is an addition of the node the path selects followed by its removal
      path = term.getSubterm(0);
      term = apath_eval_0_1.instance.invoke(context, upd, path);
      // An empty result means the path selects nothing, so the move fails; when the path selects
      // several nodes, only the first is moved.
      if(term == null || ((IStrategoList)term).isEmpty())
      {
        context.popOnFailure();
        return null;
      }
      term = factory.makeAppl(detect._consAddition_1, new IStrategoTerm[]{((IStrategoList)term).head()});
      // The Addition is done by recursion, so it goes through the same add$At$Locator_0_2 call as
      // a plain Addition.
      term = invoke(context, term, upd, loc);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      // The Removal uses path, not loc, as its locator and acts on the term that already holds the
      // added copy; its result is the final answer.
      term = invoke(context, detect.constRemoval0, term, path);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }

    context.popOnSuccess();
    return term;
  }
}
