/*
 * Walks the term top-down and applies lifted38 at each node, which calls delete_anno with the key
 * u_30; if it fails at any node, the whole walk fails and so does this strategy.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Removes the annotations with key u_30 that annotate_identifier put on every node, top-down.
 */
public class remove_identifier_annotation_0_1 extends Strategy 
{ 
  public static remove_identifier_annotation_0_1 instance = new remove_identifier_annotation_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm u_30) 
  {
    context.push("remove_identifier_annotation_0_1");
    lifted38 delete = new lifted38();
    // Each call makes a fresh lifted38 holding that call's key, so calls with different keys share
    // no state.
    delete.u_30 = new TermReference(u_30);
    term = topdown_1_0.instance.invoke(context, term, delete);
    if (term == null) 
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
