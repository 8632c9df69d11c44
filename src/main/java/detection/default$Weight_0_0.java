/*
 * Computes a weight for either a list or a single Transformation term, and returns null when no
 * case applies. An empty list yields detect.const22. A non-empty list multiplies weight_0_0 of its
 * head by compute$Weight_0_0 of its tail. A Transformation is weighted by the kind of change in
 * its second subterm: Removal, Addition or Substitution. Each kind gives a constant times a power
 * of the changed node's size from so$How$Small$Is$This$Node$Relatively_0_0. The cases are tried in
 * that order, and the first one that succeeds returns.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class default$Weight_0_0  extends Strategy 
{ 
	public static default$Weight_0_0 instance = new default$Weight_0_0();
	
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		ITermFactory termFactory = context.getFactory();
		context.push("defaultWeight_0_0");
		// Empty lists skip every case and go to the else branch, so they never reach the
		// Transformation checks.
		if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList) term).isEmpty()) {
			IStrategoTerm help_2 = term;
			IStrategoTerm head = null;
			IStrategoTerm tail = null;
			IStrategoTerm headWeight = null;
			// non-empty list: weight of the head times the weight of the tail
			if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()){
				head = ((IStrategoList) term).head();
				tail = ((IStrategoList) term).tail();
				term =  weight_0_0.instance.invoke(context, head) ;
				if(term != null){
					headWeight = term;
					term =  compute$Weight_0_0.instance.invoke(context, tail) ;
					if(term != null){
						term = termFactory.makeTuple(headWeight, term) ;
						term = mul_0_0.instance.invoke(context, term) ;
						if(term != null){
							context.popOnSuccess();
							return term;
						}
					}
				}
			}
			// A failed head or tail weight leaves null in term, so the input is restored here. A
			// list has no constructor, so cons_2 becomes null and the list then fails at the
			// non-Transformation guard.
			term = help_2;
			IStrategoTerm help_3 = term;
			// cons_2 is computed once and reused by all three Transformation cases, and
			// non-application terms get null so they match none.
			IStrategoConstructor cons_2 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
			// Transformation with a Removal
			if (cons_2 == detect._consTransformation_3) {
				IStrategoTerm removed = null;
				IStrategoTerm removedSize = null;
				IStrategoTerm x_6 = term.getSubterm(1);
				if(x_6.getTermType() == IStrategoTerm.APPL && detect._consRemoval_1 == ((IStrategoAppl)x_6).getConstructor()){
					removed = x_6.getSubterm(0);
					term =  so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, removed) ;
					if(term != null){
						removedSize = term;
						// Removal and Addition share the exponent detect.const23 but differ in the
						// multiplier, const24 versus const25; Substitution uses its own pair,
						// const26 and const27.
						term =  power_0_1.instance.invoke(context, removedSize, detect.const23) ;
						if(term != null){
							term = termFactory.makeTuple(detect.const24, term) ;
							term = mul_0_0.instance.invoke(context, term) ;
							if(term != null){
								context.popOnSuccess();
								return term;
							}
						}
					}
				}
				// This restore is needed because a failed size, power or mul call leaves null in
				// term.
				term = help_3;
			}
			// Transformation with an Addition
			if (cons_2 == detect._consTransformation_3) {
				IStrategoTerm added = null;
				IStrategoTerm addedSize = null;
				IStrategoTerm x_7 = term.getSubterm(1);
				if(x_7.getTermType() == IStrategoTerm.APPL && detect._consAddition_1 == ((IStrategoAppl)x_7).getConstructor()){
					added = x_7.getSubterm(0);
					term =  so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, added) ;
					if(term != null){
						addedSize = term;
						term =  power_0_1.instance.invoke(context, addedSize, detect.const23) ;
						if(term != null){
							term = termFactory.makeTuple(detect.const25, term) ;
							term = mul_0_0.instance.invoke(context, term) ;
							if(term != null){
								context.popOnSuccess();
								return term;
							}
						}
					}
				}
				term = help_3;
			}
			if (cons_2 != detect._consTransformation_3) {
				context.popOnFailure();
				return null;
			}
			// Transformation with a Substitution
			IStrategoTerm substituted = null;
			IStrategoTerm substitutedSize = null;
			IStrategoTerm x_8 = term.getSubterm(1);
			// Only Substitution is left, so any other second subterm fails the whole strategy.
			if(x_8.getTermType() != IStrategoTerm.APPL || detect._consSubstitution_1 != ((IStrategoAppl)x_8).getConstructor()){
				context.popOnFailure();
				return null;
			}
			substituted = x_8.getSubterm(0);
			term =  so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, substituted) ;
			if(term == null){
				context.popOnFailure();
				return null;
			}
			substitutedSize = term;
			term =  power_0_1.instance.invoke(context, substitutedSize, detect.const26) ;
			if(term == null){
				context.popOnFailure();
				return null;
			}
			term = termFactory.makeTuple(detect.const27, term) ;
			term = mul_0_0.instance.invoke(context, term) ;
			if(term == null){
				context.popOnFailure();
				return null;
			}
		} else {
			// For example, the input [] returns detect.const22 directly, with no further calls.
			term = detect.const22;
		}
		context.popOnSuccess();
		return term;
	}
  
}
