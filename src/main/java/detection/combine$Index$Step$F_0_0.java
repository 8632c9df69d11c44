/*
 * Walks down an APath and along the right-hand chain of nested Step terms to the last Step. There,
 * Step(AbbrIndexStep(i), AbbrIndexStep(j)) is replaced by a single AbbrIndexStep whose index is i
 * + j, computed with add_0_0. The enclosing Step and APath wrappers are rebuilt around the result.
 * Each call performs at most one such combination, because each successful path returns right
 * after it. Example: APath(Step(X, Step(AbbrIndexStep(1), AbbrIndexStep(2)))) becomes
 * APath(Step(X, AbbrIndexStep(3))).
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;

public class combine$Index$Step$F_0_0 extends Strategy 
{ 
  public static combine$Index$Step$F_0_0 instance = new combine$Index$Step$F_0_0();

  
  @Override @SuppressWarnings("all") public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {     
    ITermFactory termFactory = context.getFactory();
    context.push("combineIndexStepF_0_0");
    IStrategoTerm ts_46_0 = term;
    
    IStrategoTerm pe__48_0 = null;
    
    IStrategoTerm pe__49_0 = null;
    
    IStrategoTerm pe__50_0 = null;
    
    IStrategoTerm pe__51_0 = null;
    
    IStrategoTerm pe__52_0 = null;
    
    // The constructor is read once. A non-application term yields null, which matches neither
    // branch and ends at the failure check below.
    IStrategoConstructor pe__53_0 = ts_46_0.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)ts_46_0).getConstructor() : null;
    
    if(pe__53_0 == detect._consAPath_1)
    {
      pe__49_0 = ts_46_0.getSubterm(0);
      
      // The recursive call goes to this same strategy, applied to the APath's content.
      ts_46_0 = invoke(context, pe__49_0);
      if(ts_46_0 != null)
      {
        ts_46_0 = termFactory.makeAppl(detect._consAPath_1, ts_46_0);
        context.popOnSuccess();
        return ts_46_0;
      }
      
      // This restores the input after a failed recursion. Because the term is an APath rather than
      // a Step, the check below then fails the call.
      ts_46_0 = term;
    }
    if(pe__53_0 == detect._consStep_2)
    {
      pe__49_0 = ts_46_0.getSubterm(0);
      
      pe__50_0 = ts_46_0.getSubterm(1);
      // Recursion continues only while the second subterm is itself a Step. Otherwise control goes
      // straight to the base case.
      if(pe__50_0.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)pe__50_0).getConstructor())
      {
        pe__51_0 = pe__50_0.getSubterm(0);
        
        pe__52_0 = pe__50_0.getSubterm(1);
        
        ts_46_0 = termFactory.makeAppl(detect._consStep_2, pe__51_0, pe__52_0);
        // The recursion runs on a rebuilt Step(b, c). On success the first subterm is re-wrapped
        // as Step(a, result).
        ts_46_0 = invoke(context, ts_46_0);
        if(ts_46_0 != null)
        {
          ts_46_0 = termFactory.makeAppl(detect._consStep_2, pe__49_0, ts_46_0);
          context.popOnSuccess();
          return ts_46_0;
        }
        
        // This restores the original term. The base case then fails, because its second subterm is
        // a Step rather than an AbbrIndexStep.
        ts_46_0 = term;
      }
    }
    if(!(pe__53_0 == detect._consStep_2))
    {
      context.popOnFailure();
      return null;
    }
    // Base case: both subterms of this Step must be AbbrIndexStep, or the call fails.
    pe__48_0 = ts_46_0.getSubterm(0);
    if(!(pe__48_0.getTermType() == IStrategoTerm.APPL && detect._consAbbrIndexStep_1 == ((IStrategoAppl)pe__48_0).getConstructor()))
    {
      context.popOnFailure();
      return null;
    }
    pe__49_0 = pe__48_0.getSubterm(0);
    
    pe__48_0 = ts_46_0.getSubterm(1);
    if(!(pe__48_0.getTermType() == IStrategoTerm.APPL && detect._consAbbrIndexStep_1 == ((IStrategoAppl)pe__48_0).getConstructor()))
    {
      context.popOnFailure();
      return null;
    }
    pe__50_0 = pe__48_0.getSubterm(0);
    
    ts_46_0 = termFactory.makeTuple(pe__49_0, pe__50_0);
    
    // add_0_0 receives the pair of indices and fails if they cannot be added, which fails the
    // whole call.
    ts_46_0 = add_0_0.instance.invoke(context, ts_46_0);
    if(ts_46_0 == null)
    {
      context.popOnFailure();
      return null;
    }
    
    ts_46_0 = termFactory.makeAppl(detect._consAbbrIndexStep_1, ts_46_0);
    context.popOnSuccess();
    return ts_46_0;
  }

}
