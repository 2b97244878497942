#!/usr/bin/env bash
# The one list of what is compiled: build/parts.txt names package folders (all .java and .kt files
# directly in them) or single files, relative to src/main/java, or to the project for stand-ins in
# stubs/listed/ (those that take the project's own classes); '#' starts a comment. Both kotlinc
# and javac compile the copy this script makes of them in target/generated-sources/app.
# It also writes target/r-packages.txt: every R (or R2) class of a project package that the listed code reaches, by an
# import or from inside the package, for android-res.sh to give an R class.
#   sources.sh <basedir> <build dir>
set -euo pipefail
base=$1 build=$2
src=$base/src/main/java out=$build/generated-sources/app
rm -rf "$out"; mkdir -p "$out"
files=()
while read -r entry; do
  entry=${entry%%#*}; entry=${entry%"${entry##*[![:space:]]}"}
  [ -n "$entry" ] || continue
  from=$src
  case $entry in stubs/listed/*) from=$base/stubs/listed entry=${entry#stubs/listed/} ;; esac
  if [ -d "$from/$entry" ]; then
    for f in "$from/$entry"/*.java "$from/$entry"/*.kt; do [ -e "$f" ] && files+=("$from:${f#$from/}"); done
  elif [ -f "$from/$entry" ]; then files+=("$from:$entry")
  else echo "build/parts.txt: no such folder or file: $entry" >&2; exit 1; fi
done < "$base/build/parts.txt"
for f in "${files[@]}"; do mkdir -p "$out/$(dirname "${f#*:}")"; cp -p "${f%%:*}/${f#*:}" "$out/${f#*:}"; done
{
  # imported R classes: import a.b.R; import a.b.R.id; import a.b.R2; (Java and Kotlin)
  grep -rhoE '^import +([a-z_][A-Za-z0-9_]*\.)+R2?(\.[a-z]+)?( |;|$)' "$out" 2>/dev/null \
    | sed -E 's/^import +//; s/[; ]+$//; s/(\.R2?)\.[a-z]+$/\1/' || true
  # R named by its full name: a.b.R.drawable.x (android.R is the framework's)
  grep -rhoE '(^|[^A-Za-z0-9_.])([a-z_][A-Za-z0-9_]*\.)+R2?\.(anim|animator|array|attr|color|dimen|drawable|id|layout|menu|mipmap|plurals|raw|string|style|styleable|xml)\.' "$out" 2>/dev/null \
    | sed -E 's/^[^a-z_]//; s/\.[a-z]+\.$//' | grep -vx 'android\.R' || true
  # R used from inside its own package, without an import
  grep -rlE '(^|[^.A-Za-z0-9_])R\.(anim|animator|array|attr|color|dimen|drawable|id|layout|menu|mipmap|plurals|raw|string|style|styleable|xml)\.' "$out" 2>/dev/null \
    | xargs -r grep -LE '^import +[A-Za-z0-9_.]+\.R( |;|$)' \
    | xargs -r sed -s -n -E 's/^package +([A-Za-z0-9_.]+).*/\1.R/p' || true
} | sort -u > "$build/r-packages.txt"
echo "sources: ${#files[@]} files from build/parts.txt; R for $(wc -l < "$build/r-packages.txt") project packages"
