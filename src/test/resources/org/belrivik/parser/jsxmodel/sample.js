/* sample: 関数と変数 */
var count = 0, re = /[a-z]+\/x/gi
var table = {name: "a<b&c", 'n': [1, , 2], f: function (v) { return v / 2 / count }}
function total(list) {
  var sum = 0
  for (var i = 0; i < list.length; i++) { sum += list[i] }
  for (var key in table) if (key == "n") continue; else sum /= 2
  for (key in list) ;
  while (sum > 10) sum--
  do { sum++ } while (sum < 0)
  return scale(sum) // hoisted
  function scale(n) { return n * 2 }
}
outer: for (;;) {
  switch (count) {
    case 0: count = total([1, 2]); break outer
    default: break
  }
}
try { undefinedCall(re.test("abc")) } catch (e) { count = e.message } finally { count++ }
var named = function fact(n) { return n > 1 ? n * fact(n - 1) : 1 }
