#!/usr/bin/env bash
# Source step of the Maven build (bound to generate-sources): copies src/main/java, less the files on
# build/left-out.txt, to BUILDDIR/java-in, the tree that kotlinc and javac compile beside stubs/.
# A try file (-Dtry=FILE ...) names left-out files to compile anyway in this one build, so that a
# file can be brought in before it comes off the list.
# usage: sources.sh BASEDIR BUILDDIR [TRY_FILE ...]
set -euo pipefail
base=$(cd "$1" && pwd); out=$(mkdir -p "$2" && cd "$2" && pwd); shift 2
excl=$out/left-out.effective
cp "$base/build/left-out.txt" "$excl.all"
# new files being brought in by someone (build/held/*.txt, not committed) stay out of a plain build
held=$(cat "$base"/build/held/*.txt 2>/dev/null || true)
if [ -n "$held" ]; then
  if [ -n "$*" ]; then echo "$held" > "$excl.held"; set -- $* "$excl.held"; else echo "$held" >> "$excl.all"; fi
fi
for t in $*; do
  [ -n "$t" ] || continue
  f=$t; [ -f "$f" ] || f=$base/$t
  grep -vxF -f <(sed '/^\s*$/d' "$f") "$excl.all" > "$excl.tmp" || true; mv "$excl.tmp" "$excl.all"
done
sed '/^\s*$/d; /^#/d; s|^|/|' "$excl.all" > "$excl"
mkdir -p "$out/java-in"
rsync -a --delete --delete-excluded --prune-empty-dirs --exclude-from="$excl" "$base/src/main/java/" "$out/java-in/"
echo "sources.sh: $(find "$out/java-in" -name '*.kt' -o -name '*.java' | wc -l) files of src/main/java in the build"
# one hosts file a test JVM (hosts-N: the app's hosts on 127.0.0.N+1), where that JVM's API server stand-in listens
for n in 1 2 3 4; do sed "/localhost/! s/^127\.0\.0\.1 /127.0.0.$((n + 1)) /" "$base/stubs/server/hosts" > "$out/hosts-$n"; done
